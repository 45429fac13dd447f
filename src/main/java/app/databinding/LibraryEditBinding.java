/*
 * Binds the library item edit layout to its view model: six LiveData values fill four text inputs,
 * the checked state of a toggle and the visibility of a progress bar. Five inverse listeners write
 * edits and toggle changes back into the same LiveData, so every bound input is two-way. A
 * LiveData change, setViewModel or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the flagged LiveData,
 * re-registers its observers and updates only the matching views; the listeners are attached on
 * the full-invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alrivo.xogo.R;

import app.viewmodel.AssetViewModel;
import app.viewmodel.EditLibraryItemViewModel;

/**
 * After construction, every read and write of mDirtyFlags happens under this object's monitor;
 * that field is the hand-off between the change callbacks, setViewModel, invalidateAll and
 * executeBindings.
 */
public class LibraryEditBinding extends LibraryEditBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id at fixed slots 7 to 15 of
        // the bindings array; slots 0 to 6 come from tagged views and are the ones bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.libraryEditMainLayout, 8);
        sViewsWithIds.put(R.id.assetUrlImage, 9);
        sViewsWithIds.put(R.id.libraryEditVideoView, 10);
        sViewsWithIds.put(R.id.libraryEditItemImageView, 11);
        sViewsWithIds.put(R.id.loadingIndicator, 12);
        sViewsWithIds.put(R.id.libraryEdit_videoPreviewErrorText, 13);
        sViewsWithIds.put(R.id.assetUrlContainer, 14);
        sViewsWithIds.put(R.id.save, 15);
    }
    // views
    public final RelativeLayout rootLayout;
    public final EditText titleEdit;
    public final EditText urlEdit;
    public final ToggleButton previewToggle;
    public final ProgressBar loadingIndicator;

    public LibraryEditBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the bindings array length, slots 0 to 15; the views in slots 0 to 6 are
        // dereferenced in the constructor below, so they must be present in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LibraryEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observer slots, matching registrations 0 to 5 in executeBindings; each
        // cast must agree with the view type at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (PlayerView) bindings[10]
            , (ProgressBar) bindings[12]
            , (Button) bindings[15]
            , (Toolbar) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to find the tagged views.
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (EditText) bindings[3];
        this.titleEdit.setTag(null);
        this.urlEdit = (EditText) bindings[4];
        this.urlEdit.setTag(null);
        this.previewToggle = (ToggleButton) bindings[5];
        this.previewToggle.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[6];
        this.loadingIndicator.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the first full pass; mDirtyFlags and the five listener fields are already
        // initialized here, since Java runs field initializers right after the super call.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x20 stand for observer slots 0 to 5, 0x40 for a new view model and 0x80 for a
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80 (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0 and the 0x80 listener test), so this single bit runs all six reads,
                // all updates and the listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // Throws ClassCastException for a value that is not an EditLibraryItemViewModel; other
            // ids return false.
            setViewModel((EditLibraryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditLibraryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every block mask but not in the 0x80 listener test, so a new model
            // re-reads all six LiveData values and moves every observer to the new model while the
            // listeners stay attached. The listeners read LibraryEditBinding.this.viewModel
            // whenever they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the change handlers share, so a change arriving
        // mid-pass sets bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPreviewVisibilityGetValue = 0;
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.Boolean viewModelPreviewVisibilityGetValueJavaLangObjectNull = null;
        java.lang.String viewModelUrlGetValue = null;
        java.lang.String viewModelAssetUrlGetValue = null;
        java.lang.Boolean viewModelAssetUrlGetValueJavaLangObjectNull = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelPreviewVisibilityGetValueJavaLangObjectNullUnboxed = false;
        boolean viewModelAssetUrlGetValueJavaLangObjectNullUnboxed = false;

        // The model is read through the AssetViewModel type, whose getters supply all six LiveData
        // values; a null model means every LiveData below is null.
        AssetViewModel viewModel = this.viewModel;

        // 0xff covers all six slots, the model bit and the full-invalidate bit; with none set
        // nothing is read and no update below matches.
        if ((dirtyFlags & 0xffL) != 0) {


            // Slot 0 reads url for urlEdit; mask 0xc1 is bit 0x1 together with 0x40 and 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelUrlGetValue = null;
                if ((dirtyFlags & 0xc1L) != 0) {

                    {
                        // read viewModel.url
                        MutableLiveData<java.lang.String> viewModelUrl = null;
                        if (viewModel != null) {
                            viewModelUrl = viewModel.getUrl();
                        }
                        // Observes the LiveData in slot 0 and drops the object that slot observed
                        // before; a null model passes null and leaves the slot empty.
                        updateLiveDataRegistration(0, viewModelUrl);


                        if (viewModelUrl != null) {
                            // read viewModel.url.getValue()
                            viewModelUrlGetValue = viewModelUrl.getValue();
                        }
                    }
                }
            }
            // Slot 1 reads assetUrl, the text shown in secondaryInput.
            if ((dirtyFlags & 0xc2L) != 0) {

                {
                    // read viewModel.assetUrl
                    MutableLiveData<java.lang.String> viewModelAssetUrl = null;
                    if (viewModel != null) {
                        viewModelAssetUrl = viewModel.getAssetUrl();
                    }
                    updateLiveDataRegistration(1, viewModelAssetUrl);


                    if (viewModelAssetUrl != null) {
                        // read viewModel.assetUrl.getValue()
                        viewModelAssetUrlGetValue = viewModelAssetUrl.getValue();
                    }
                }
            }
            // Slot 2 reads previewVisibility, the checked state of previewToggle.
            if ((dirtyFlags & 0xc4L) != 0) {

                {
                    // read viewModel.previewVisibility
                    MutableLiveData<java.lang.Boolean> viewModelPreviewVisibility = null;
                    if (viewModel != null) {
                        viewModelPreviewVisibility = viewModel.getPreviewVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelPreviewVisibility);


                    if (viewModelPreviewVisibility != null) {
                        // read viewModel.previewVisibility.getValue()
                        viewModelPreviewVisibilityGetValueJavaLangObjectNull = viewModelPreviewVisibility.getValue();
                    }


                    // A null Boolean unboxes to false, which leaves the toggle unchecked.
                    viewModelPreviewVisibilityGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviewVisibilityGetValueJavaLangObjectNull);
                }
            }
            // Slot 3 reads description, the text of titleEdit.
            if ((dirtyFlags & 0xc8L) != 0) {

                {
                    // read viewModel.description
                    MutableLiveData<java.lang.String> viewModelDescription = null;
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
                }
            }
            // Slot 4 reads isDownloading. Its Boolean is carried in
            // viewModelAssetUrlGetValueJavaLangObjectNull, and the resulting VISIBLE or GONE in
            // viewModelPreviewVisibilityGetValue; these drive loadingIndicator.
            if ((dirtyFlags & 0xd0L) != 0) {

                {
                    // read viewModel.isDownloading
                    MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
                    if (viewModel != null) {
                        viewModelIsDownloading = viewModel.isDownloading();
                    }
                    updateLiveDataRegistration(4, viewModelIsDownloading);


                    if (viewModelIsDownloading != null) {
                        // read viewModel.isDownloading.getValue()
                        viewModelAssetUrlGetValueJavaLangObjectNull = viewModelIsDownloading.getValue();
                    }


                    // safeUnbox maps a null value to false, so a missing model or LiveData hides
                    // loadingIndicator.
                    viewModelAssetUrlGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAssetUrlGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModelAssetUrlGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read viewModel.isDownloading.getValue() ? View.VISIBLE : View.GONE
                    viewModelPreviewVisibilityGetValue = ((viewModelAssetUrlGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 reads errorText, which is set as the text of primaryInput.
            if ((dirtyFlags & 0xe0L) != 0) {

                {
                    // read viewModel.errorText
                    MutableLiveData<java.lang.String> viewModelErrorText = null;
                    if (viewModel != null) {
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
                }
            }
        }
        // Each update uses the mask of the block that read its value; a lone isDownloading change
        // (0x10) matches only 0xd0 and touches loadingIndicator alone.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.primaryInput, viewModelErrorTextGetValue);
        }
        // Listeners are attached only on the full-invalidate pass. On that pass primaryInput's
        // text is set above, before its watcher exists, while the other inputs and the toggle
        // receive their values below with listeners already attached.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, subtitleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, descriptionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.urlEdit, null, null, null, urlTextListener);
            // setListeners routes the toggle's checked changes to previewToggleListener; the null
            // fills the slot for an extra OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.previewToggle, null, previewToggleListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryInput, viewModelAssetUrlGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.urlEdit, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the toggle only when its state
            // differs, so the write-back through previewToggleListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.previewToggle, viewModelPreviewVisibilityGetValueJavaLangObjectNullUnboxed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Uses this class's own loadingIndicator field, the progress bar at slot 6 of the
            // bindings array.
            this.loadingIndicator.setVisibility(viewModelPreviewVisibilityGetValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot N to the handler that sets bit 1 << N, for example
        // slot 4 (isDownloading) to 0x10; true makes the base class request a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl(fieldId);
            case 1 :
                return onChangeViewModelDescription(fieldId);
            case 2 :
                return onChangeViewModelPreviewUrl(fieldId);
            case 3 :
                return onChangeViewModelTitle(fieldId);
            case 4 :
                return onChangeViewModelIsDownloading(fieldId);
            case 5 :
                return onChangeViewModelErrorText(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (url). Only fieldId 0, the whole-object id a LiveData change reports, marks the slot;
     * any other id returns false.
     */
    public final boolean onChangeViewModelUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered for assetUrl; sets 0x2.
     */
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered for previewVisibility; sets 0x4.
     */
    public final boolean onChangeViewModelPreviewUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered for description; sets 0x8.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered for isDownloading; sets 0x10.
     */
    public final boolean onChangeViewModelIsDownloading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, registered for errorText; sets 0x20.
     */
    public final boolean onChangeViewModelErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires after each text change on primaryInput and stores the text in errorText, observed in
     * slot 5; without a model or LiveData the edit stays only in the view.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of primaryInput back into viewModel.errorText
            java.lang.String viewModelErrorTextJavaLangStringViewModelErrorTextGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueTitleEdit = TextViewBindingAdapter.getTextString(primaryInput);
            boolean viewModelErrorTextJavaLangObjectNull = false;
            AssetViewModel viewModel = LibraryEditBinding.this.viewModel;
            MutableLiveData<java.lang.String> viewModelErrorText = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelErrorTextJavaLangStringViewModelErrorTextGetValue = d0AaABindingAdaptersGetTextValueTitleEdit;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelErrorText = viewModel.getErrorText();

                viewModelErrorTextJavaLangObjectNull = (viewModelErrorText) != (null);
                if (viewModelErrorTextJavaLangObjectNull) {

                    // The setValue notifies slot 5, which marks 0x20 and rebinds; setText then
                    // finds primaryInput already holding that text and does nothing.
                    // LiveData.setValue has to run on the main thread, where text watcher
                    // callbacks arrive.
                    viewModelErrorText.setValue(((java.lang.String) viewModelErrorTextJavaLangStringViewModelErrorTextGetValue));
                }
            }
        }
    };
    /**
     * Stores secondaryInput's text in assetUrl, observed in slot 1; a null model or LiveData drops
     * the write.
     */
    public InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of secondaryInput back into viewModel.assetUrl
            java.lang.String viewModelAssetUrlJavaLangStringViewModelAssetUrlGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueUrlEdit = TextViewBindingAdapter.getTextString(secondaryInput);
            MutableLiveData<java.lang.String> viewModelAssetUrl = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAssetUrlJavaLangObjectNull = false;
            AssetViewModel viewModel = LibraryEditBinding.this.viewModel;
            viewModelAssetUrlJavaLangStringViewModelAssetUrlGetValue = d0AaABindingAdaptersGetTextValueUrlEdit;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAssetUrl = viewModel.getAssetUrl();

                viewModelAssetUrlJavaLangObjectNull = (viewModelAssetUrl) != (null);
                if (viewModelAssetUrlJavaLangObjectNull) {

                    viewModelAssetUrl.setValue(((java.lang.String) viewModelAssetUrlJavaLangStringViewModelAssetUrlGetValue));
                }
            }
        }
    };
    /**
     * Stores titleEdit's text in description, observed in slot 3; a null model or LiveData drops
     * the write.
     */
    public InverseBindingListener descriptionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of titleEdit back into viewModel.description
            java.lang.String viewModelDescriptionJavaLangStringViewModelDescriptionGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueTitleEdit = TextViewBindingAdapter.getTextString(titleEdit);
            boolean viewModelDescriptionJavaLangObjectNull = false;
            AssetViewModel viewModel = LibraryEditBinding.this.viewModel;
            MutableLiveData<java.lang.String> viewModelDescription = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelDescriptionJavaLangStringViewModelDescriptionGetValue = d0AaABindingAdaptersGetTextValueTitleEdit;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.setValue(((java.lang.String) viewModelDescriptionJavaLangStringViewModelDescriptionGetValue));
                }
            }
        }
    };
    /**
     * Stores urlEdit's text in url, observed in slot 0; a null model or LiveData drops the write.
     */
    public InverseBindingListener urlTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of urlEdit back into viewModel.url
            java.lang.String viewModelUrlJavaLangStringViewModelUrlGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueUrlEdit = TextViewBindingAdapter.getTextString(urlEdit);
            AssetViewModel viewModel = LibraryEditBinding.this.viewModel;
            viewModelUrlJavaLangStringViewModelUrlGetValue = d0AaABindingAdaptersGetTextValueUrlEdit;
            boolean viewModelUrlJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelUrl = null;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {

                    viewModelUrl.setValue(((java.lang.String) viewModelUrlJavaLangStringViewModelUrlGetValue));
                }
            }
        }
    };
    /**
     * Runs on each checked change of previewToggle and stores the new state in previewVisibility,
     * observed in slot 2.
     */
    public InverseBindingListener previewToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state of previewToggle back into viewModel.previewVisibility
            boolean viewModelPreviewVisibilityCallbackArg_0 = false;
            boolean viewModelJavaLangObjectNull = false;
            AssetViewModel viewModel = LibraryEditBinding.this.viewModel;
            MutableLiveData<java.lang.Boolean> viewModelPreviewVisibility = null;
            boolean viewModelPreviewVisibilityJavaLangObjectNull = false;
            boolean callbackArg_0 = previewToggle.isChecked();



            viewModelPreviewVisibilityCallbackArg_0 = callbackArg_0;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPreviewVisibility = viewModel.getPreviewVisibility();

                viewModelPreviewVisibilityJavaLangObjectNull = (viewModelPreviewVisibility) != (null);
                if (viewModelPreviewVisibilityJavaLangObjectNull) {

                    // Boxes the state with Boolean.valueOf; the slot 2 rebind that follows calls
                    // setChecked with the state the toggle already has, which changes nothing.
                    viewModelPreviewVisibility.setValue(java.lang.Boolean.valueOf(viewModelPreviewVisibilityCallbackArg_0));
                }
            }
        }
    };
}
