/*
 * Connects a layout of 23 views for adding an asset to a view model. Nine LiveData values from the
 * view model are observed and copied into text fields, a toggle and two visibility settings. Edits
 * in six text fields and the toggle are copied back into the matching MutableLiveData by
 * listeners. Changes are recorded as bits in mDirtyFlags by onFieldChange, setViewModel and
 * invalidateAll, each of which leads to a rebind request. executeBindings then takes and clears
 * the flags and touches only the views whose bits are set, and the constructor ends with
 * invalidateAll so the first pass binds everything and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alrivo.xogo.R;

import app.viewmodel.AddLibraryItemViewModel;
import app.viewmodel.AssetViewModel;

public class AddAssetBinding extends AddAssetBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 10 to 22 come from this table; slots 0 to 9 are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0, the root of the mapped layout; it is only stored and untagged here.
     */
    public final LinearLayout rootLayout;
    public final EditText mediaNameField;
    public final EditText mediaUrlField;
    /**
     * Two-way bound to getEnabled, observed as local field 7 (bit 0x80).
     */
    public final ToggleButton enabledToggle;
    /**
     * Only its visibility is bound, from getProgressVisible (field 4, bit 0x10); it has no
     * listener.
     */
    public final ProgressBar progressIndicator;

    // Layout ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.assetTypeContainer, 11);
        sViewsWithIds.put(R.id.btnMedia, 12);
        sViewsWithIds.put(R.id.btnUrl, 13);
        sViewsWithIds.put(R.id.libraryAddMainLayout, 14);
        sViewsWithIds.put(R.id.assetUrlImage, 15);
        sViewsWithIds.put(R.id.selectMedia, 16);
        sViewsWithIds.put(R.id.libraryAddItemImageView, 17);
        sViewsWithIds.put(R.id.assetUrlContainer, 18);
        sViewsWithIds.put(R.id.pickedVideoView, 19);
        sViewsWithIds.put(R.id.videoPreviewErrorText, 20);
        sViewsWithIds.put(R.id.save, 21);
        sViewsWithIds.put(R.id.trimVideo, 22);
    }

    /**
     * Copies the videoName text into getVideoName whenever it changes. If the view model or its
     * LiveData is null, the edit is dropped and the field holds text the model does not.
     */
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(videoName);

            // The view model is read on each call rather than captured, so after setViewModel the
            // same watcher writes into the new model.
            AssetViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameData = viewModel.getVideoName();
                if (nameData != null) {
                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. The binding's observer on field 8 then sets 0x100, and the rebind
                    // writes the same text back, which setText skips when contents match, so the
                    // round trip stops.
                    nameData.setValue(title);
                }
            }
        }
    };
    /**
     * Same path as titleWatcher, from videoURL into getVideoUrl, which the binding observes as
     * field 1 (bit 0x2).
     */
    public InverseBindingListener urlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String url = TextViewBindingAdapter.getTextString(videoURL);

            AssetViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> urlData = viewModel.getVideoUrl();
                if (urlData != null) {
                    urlData.setValue(url);
                }
            }
        }
    };
    /**
     * Same path, from mediaNameField into getMediaName, observed as field 3 (bit 0x8).
     */
    public InverseBindingListener mediaNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mediaName = TextViewBindingAdapter.getTextString(mediaNameField);

            AssetViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> mediaNameData = viewModel.getMediaName();
                if (mediaNameData != null) {
                    mediaNameData.setValue(mediaName);
                }
            }
        }
    };
    /**
     * Same path, from mediaUrlField into getMediaUrl, observed as field 5 (bit 0x20).
     */
    public InverseBindingListener mediaUrlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mediaUrl = TextViewBindingAdapter.getTextString(mediaUrlField);

            AssetViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> mediaURLData = viewModel.getMediaUrl();
                if (mediaURLData != null) {
                    mediaURLData.setValue(mediaUrl);
                }
            }
        }
    };
    /**
     * Runs on each checked change of enabledToggle and stores isChecked into getEnabled, observed
     * as field 7 (bit 0x80).
     */
    public InverseBindingListener enabledListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean enabled = enabledToggle.isChecked();

            AssetViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabledData = viewModel.getEnabled();
                if (enabledData != null) {
                    enabledData.setValue(enabled);
                }
            }
        }
    };
    /**
     * Same path, from the videoDuration view into getVideoDuration, observed as field 0 (bit 0x1).
     */
    public InverseBindingListener captionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String caption = TextViewBindingAdapter.getTextString(videoDuration);

            AddLibraryItemViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> captionData = viewModel.getVideoDuration();
                if (captionData != null) {
                    captionData.setValue(caption);
                }
            }
        }
    };
    /**
     * Same path, from the videoStartTime view into getVideoStartTime, observed as field 6 (bit
     * 0x40).
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String description = TextViewBindingAdapter.getTextString(videoStartTime);

            AddLibraryItemViewModel viewModel = AddAssetBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> descriptionData = viewModel.getVideoStartTime();
                if (descriptionData != null) {
                    descriptionData.setValue(description);
                }
            }
        }
    };
    // Bits 0x1-0x100 mark the view model's LiveData fields, 0x200 the view model, 0x400 a full rebind
    public long mDirtyFlags = -1L;

    public AddAssetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 23-slot array, which is computed inline so it can be
        // handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AddAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, matching ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. A view in a slot whose type differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 9,
                (EditText) bindings[1],
                (LinearLayout) bindings[11],
                (EditText) bindings[2],
                (LinearLayout) bindings[18],
                (ImageView) bindings[15],
                (Button) bindings[12],
                (Button) bindings[13],
                (ImageView) bindings[17],
                (LinearLayout) bindings[14],
                (PlayerView) bindings[19],
                (Button) bindings[21],
                (Button) bindings[16],
                (Toolbar) bindings[10],
                (Button) bindings[22],
                (EditText) bindings[8],
                (TextView) bindings[20],
                (EditText) bindings[7],
                (LinearLayout) bindings[6]);

        // Clears the tags the mapping step used to find the bound views in slots 0 to 9.
        this.videoName.setTag(null);
        this.videoURL.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaNameField = (EditText) bindings[3];
        this.mediaNameField.setTag(null);
        this.mediaUrlField = (EditText) bindings[4];
        this.mediaUrlField.setTag(null);
        this.enabledToggle = (ToggleButton) bindings[5];
        this.enabledToggle.setTag(null);
        this.progressIndicator = (ProgressBar) bindings[9];
        this.progressIndicator.setTag(null);
        this.videoDuration.setTag(null);
        this.videoStartTime.setTag(null);
        this.containerLayout.setTag(null);

        // Stores this binding on the root under the library's dataBinding tag, so it can be looked
        // up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x400 and requests a rebind; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String videoNameStr = null;
        String videoURLStr = null;
        int videoNameVisible = 0;
        int videoDurationStr = 0;
        boolean enabledBool = false;
        String descriptionStr = null;
        String titleStr = null;
        String mediaNameStr = null;
        String mediaUrlStr = null;

        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being erased by the clear.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // With a null view model every LiveData below stays null, which drops the old observers,
        // empties the text fields, unchecks the toggle and hides both visibility-bound views.
        AddLibraryItemViewModel viewModel = this.viewModel;

        // 0x7ff covers bits 0x1 to 0x400, and every later mask falls within it, so when none is
        // set no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is 0x400 (full rebind) plus 0x200 (new view model) plus 0x1 (field 0 changed);
            // every read follows this pattern with its own field bit. Example: a duration update
            // alone gives 0x1, so only this read and the videoDuration write run.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getVideoDuration();

                // Observes this LiveData as local field 0, replacing any earlier registration
                // there; passing null removes the old observer, so a replaced view model's
                // LiveData stops causing rebinds.
                updateLiveDataRegistration(0, content);

                // A LiveData with no value yet gives null, which the later setText shows as empty
                // text.
                if (content != null)
                    videoNameStr = content.getValue();
            }

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getVideoUrl();

                updateLiveDataRegistration(1, content);

                if (content != null)
                    videoURLStr = content.getValue();
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> content = null;
                if (viewModel != null)
                    content = viewModel.getContainerVisible();

                updateLiveDataRegistration(2, content);

                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value hides containerLayout.
                boolean videoNameVisibility = ViewDataBinding.safeUnbox(content != null ? content.getValue() : null);

                if ((dirtyFlags & 0x604L) != 0)
                    dirtyFlags |= videoNameVisibility ? 0x1000L : 0x800L;

                // true gives 0 (View.VISIBLE), false gives 8 (View.GONE).
                videoNameVisible = videoNameVisibility ? 0x0 : 0x8;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getMediaName();

                updateLiveDataRegistration(3, content);

                if (content != null)
                    mediaNameStr = content.getValue();
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> content = null;
                if (viewModel != null)
                    content = viewModel.getProgressVisible();

                updateLiveDataRegistration(4, content);

                boolean progressIndicatorVisibility = ViewDataBinding.safeUnbox(content != null ? content.getValue() : null);

                if ((dirtyFlags & 0x610L) != 0)
                    dirtyFlags |= progressIndicatorVisibility ? 0x4000L : 0x2000L;

                // Same mapping for progressIndicator: 0 when getProgressVisible is true, 8
                // otherwise.
                videoDurationStr = progressIndicatorVisibility ? 0x0 : 0x8;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getMediaUrl();

                updateLiveDataRegistration(5, content);

                if (content != null)
                    mediaUrlStr = content.getValue();
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getVideoStartTime();

                updateLiveDataRegistration(6, content);

                if (content != null)
                    descriptionStr = content.getValue();
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> content = null;
                if (viewModel != null)
                    content = viewModel.getEnabled();

                updateLiveDataRegistration(7, content);

                // A null value gives false, so the toggle is unchecked.
                enabledBool = ViewDataBinding.safeUnbox(content != null ? content.getValue() : null);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> content = null;
                if (viewModel != null)
                    content = viewModel.getVideoName();

                updateLiveDataRegistration(8, content);

                if (content != null)
                    titleStr = content.getValue();
            }
        }

        if ((dirtyFlags & 0x700L) != 0) {
            // videoName gets its text before any watcher is attached. The other text fields are
            // written after, so on a full rebind a changed value written to them fires their
            // watcher, which stores the same value back into the model.
            TextViewBindingAdapter.setText((TextView) this.videoName, (CharSequence) titleStr);
        }

        // Watchers are attached only when 0x400 is set, which invalidateAll() does. A view model change alone
        // does not reattach them.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.videoName,
                    null, null, null,
                    this.titleWatcher);

            TextViewBindingAdapter.setTextWatcher(this.videoURL,
                    null, null, null,
                    this.urlWatcher);

            TextViewBindingAdapter.setTextWatcher(this.mediaNameField,
                    null, null, null,
                    this.mediaNameWatcher);

            TextViewBindingAdapter.setTextWatcher(this.mediaUrlField,
                    null, null, null,
                    this.mediaUrlWatcher);

            // The null first argument adds no extra callback; enabledListener runs on each checked
            // change.
            CompoundButtonBindingAdapter.setListeners(this.enabledToggle,
                    null, this.enabledListener);

            TextViewBindingAdapter.setTextWatcher(this.videoDuration,
                    null, null, null,
                    this.captionWatcher);

            TextViewBindingAdapter.setTextWatcher(this.videoStartTime,
                    null, null, null,
                    this.descriptionWatcher);
        }

        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.videoURL, (CharSequence) videoURLStr);
        }

        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mediaNameField, (CharSequence) mediaNameStr);
        }

        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mediaUrlField, (CharSequence) mediaUrlStr);
        }

        if ((dirtyFlags & 0x680L) != 0) {
            // setChecked leaves the toggle alone when it already matches, which ends the round
            // trip started by enabledListener.
            CompoundButtonBindingAdapter.setChecked(this.enabledToggle,
                    enabledBool);
        }

        if ((dirtyFlags & 0x610L) != 0) {
            this.progressIndicator.setVisibility(videoDurationStr);
        }

        if ((dirtyFlags & 0x601L) != 0) {
            // The value read from getVideoDuration, held in videoNameStr, goes into the
            // videoDuration view.
            TextViewBindingAdapter.setText((TextView) this.videoDuration, (CharSequence) videoNameStr);
        }

        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.videoStartTime, (CharSequence) descriptionStr);
        }

        if ((dirtyFlags & 0x604L) != 0) {
            // Applies the visibility computed from getContainerVisible.
            this.containerLayout.setVisibility(videoNameVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // A non-null object of another type throws ClassCastException here; null clears the
            // view model.
            setViewModel((AddLibraryItemViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setViewModel(AddLibraryItemViewModel viewModel) {
        // The model is stored before the flag is set, so the rebind reads the new one; every read
        // mask includes 0x200, so all nine LiveData are re-read and re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when a LiveData registered under localFieldId emits; returning
        // true makes the library request a rebind, and ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0: {
                return onFieldChanged0(fieldId);
            }
            case 1: {
                return onFieldChanged1(fieldId);
            }
            case 2: {
                return onFieldChanged2(fieldId);
            }
            case 3: {
                return onFieldChanged3(fieldId);
            }
            case 4: {
                return onFieldChanged4(fieldId);
            }
            case 5: {
                return onFieldChanged5(fieldId);
            }
            case 6: {
                return onFieldChanged6(fieldId);
            }
            case 7: {
                return onFieldChanged7(fieldId);
            }
            case 8: {
                return onFieldChanged8(fieldId);
            }
        }
        return false;
    }

    public final boolean onFieldChanged0(int fieldId) {
        // Only fieldId 0, the id LiveData observers report, is accepted. Each handler sets 1
        // shifted by its local field id: field 3 sets 0x8, field 8 sets 0x100.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged1(int fieldId) {
        // Field 1 is getVideoUrl; bit 0x2 refreshes videoURL only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged2(int fieldId) {
        // Field 2 is getContainerVisible; bit 0x4 recomputes containerLayout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged3(int fieldId) {
        // Field 3 is getMediaName; bit 0x8 refreshes mediaNameField.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged4(int fieldId) {
        // Field 4 is getProgressVisible; bit 0x10 recomputes progressIndicator visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged5(int fieldId) {
        // Field 5 is getMediaUrl; bit 0x20 refreshes mediaUrlField.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged6(int fieldId) {
        // Field 6 is getVideoStartTime; bit 0x40 refreshes the videoStartTime view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged7(int fieldId) {
        // Field 7 is getEnabled; bit 0x80 refreshes the toggle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged8(int fieldId) {
        // Field 8 is getVideoName; bit 0x100 refreshes videoName, the highest field bit below
        // 0x200.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them. Dropping pending field bits loses nothing,
     * because every mask in executeBindings() includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The next pass then runs every read and write and reattaches all seven listeners.
            mDirtyFlags = 0x400L;
        }
        // The pass is scheduled for later rather than run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x200 from setViewModel and the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
