/*
 * Binds a ListViewModel to the realtime screen through six LiveData values: note and title text,
 * the visibility of the prev button (pickerButton) and the next button, a loading state that swaps
 * imageView and loadingBar, and progressBar visibility. Each LiveData is registered at its own
 * slot, so a change arrives in onFieldChange, sets that slot's bit and requests a rebind.
 * executeBindings then takes the bits and recomputes only the matching blocks. A full rebind also
 * attaches the click listeners, which reach the view model through onItemClick, and two inverse
 * listeners that write edited text back into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import app.viewmodel.ListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.alrivo.xogo.R;

/**
 * Binds a ListViewModel to the realtime screen and routes the prev and next clicks back to
 * it. Bits 0x1 to 0x20 are registration slots 0 to 5, 0x40 a new view model and 0x80 a full
 * rebind. Every block mask includes 0xc0.
 */
public class ActivityRealtimeBinding extends ActivityRealtimeBindingBase implements IndexedClickListener.ItemClickCallback  {

    /**
     * Null because this layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 9 to 14. Slots 0 to 8 are the views the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTagFilterMessage, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.expandNotes, 12);
        sViewsWithIds.put(R.id.playlistItemsListView, 13);
        sViewsWithIds.put(R.id.tagsListView, 14);
    }

    // views
    public final RelativeLayout rootLayout;
    /**
     * Slot 1. Its visibility comes from isPrevButtonVisible.
     */
    public final ImageButton pickerButton;
    public final TextView titleView;
    public final ProgressBar loadingBar;
    public final ImageButton nextButton;
    public final TextView noteView;
    public final FrameLayout tagsContainer;
    /**
     * Slot 8. It follows isProgressVisible, separately from loadingBar at slot 4, which follows
     * isLoading.
     */
    public final ProgressBar progressBar;
    // click listeners
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener prevClickListener;
    // click source ids
    private static final int VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_PREVBUTTONCLICKLISTENERPREVBUTTONCLICK = 1;
    private static final int VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_NEXTBUTTONCLICKLISTENERNEXTBUTTONCLICK = 2;

    // Inverse Binding Event Handlers
    public InverseBindingListener noteCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Attached to titleView in the 0x80 block, this copies its text into the view model's
            // title LiveData. That fires slot 4 and applies the same text again, which
            // TextViewBindingAdapter.setText skips when nothing changed.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // Read when the text changes, not when the listener was created, so it follows a
            // replaced view model.
            ListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitleLive = viewModel.getTitle();
                if (viewModelTitleLive != null) {
                    viewModelTitleLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same from noteView into the view model's note.
     */
    public InverseBindingListener tagCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing note fires slot 0, whose block sets noteView to the same text again.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteView);
            ListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNoteLive = viewModel.getNote();
                if (viewModelNoteLive != null) {
                    viewModelNoteLive.setValue(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRealtimeBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot index used (14).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the constructor below
    private ActivityRealtimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots (0 to 5). Each cast must match its slot, e.g. slot 2
        // is an ImageView.
        super(bindingComponent, root, 6
        , (AppBarLayout) bindings[10]
        , (ImageView) bindings[2]
        , (ImageButton) bindings[12]
        , (View) bindings[9]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[14]
        , (Toolbar) bindings[11]
        );
        // imageView is the superclass field filled from slot 2 above, and its tag is cleared like
        // the rest.
        this.imageView.setTag(null);
        // Slots 0 to 8 are read here. Each cast must match the view in the layout, or construction
        // fails with ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickerButton = (ImageButton) bindings[1];
        this.pickerButton.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.loadingBar = (ProgressBar) bindings[4];
        this.loadingBar.setTag(null);
        this.nextButton = (ImageButton) bindings[5];
        this.nextButton.setTag(null);
        this.noteView = (TextView) bindings[6];
        this.noteView.setTag(null);
        this.tagsContainer = (FrameLayout) bindings[7];
        this.tagsContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        // Stores this binding on the root so the library can find it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source id that onItemClick switches on.
        this.nextClickListener = new IndexedClickListener(this, VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_NEXTBUTTONCLICKLISTENERNEXTBUTTONCLICK);
        this.prevClickListener = new IndexedClickListener(this, VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_PREVBUTTONCLICKLISTENERPREVBUTTONCLICK);
        // Replaces the all-ones start with 0x80, so the first pass runs every block and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model.
        ListViewModel viewModel = mViewModel;
        // The null text and 0 (VISIBLE) defaults are applied only when their block ran, since each
        // setter below repeats its block's mask.
        String noteText = null;
        String titleText = null;
        int pickerButtonVisibility = 0;
        int nextButtonVisibility = 0;
        int imageViewVisibility = 0;
        int loadingBarVisibility = 0;
        int progressBarVisibility = 0;
        // 0xff is every slot bit plus 0x40 and 0x80. With none set, no LiveData is read again.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelNoteLive = null;
                if (viewModel != null) {
                    viewModelNoteLive = viewModel.getNote();
                }
                // Slot 0 observes note and replaces any LiveData held there before, while a null
                // source only unregisters. onFieldChange sends slot 0 to bit 0x1, which matches
                // this 0xc1 block.
                updateLiveDataRegistration(0, viewModelNoteLive);
                if (viewModelNoteLive != null) {
                    // A null LiveData or value leaves noteText null, which clears noteView.
                    noteText = viewModelNoteLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> prevButtonLive = null;
                if (viewModel != null) {
                    prevButtonLive = viewModel.isPrevButtonVisible();
                }
                // Slot 1 pairs with bit 0x2 and mask 0xc2.
                updateLiveDataRegistration(1, prevButtonLive);
                // safeUnbox maps a missing value to false, so the prev button starts hidden.
                boolean prevButtonVisible = ViewDataBinding.safeUnbox(prevButtonLive != null ? prevButtonLive.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= prevButtonVisible ? 0x2000L : 0x1000L;
                }
                // INVISIBLE, unlike the GONE used elsewhere, keeps the button's space in the
                // layout while it is hidden.
                pickerButtonVisibility = prevButtonVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> nextButtonLive = null;
                if (viewModel != null) {
                    nextButtonLive = viewModel.isNextButtonVisible();
                }
                // Slot 2 pairs with bit 0x4 and mask 0xc4.
                updateLiveDataRegistration(2, nextButtonLive);
                boolean nextButtonVisible = ViewDataBinding.safeUnbox(nextButtonLive != null ? nextButtonLive.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= nextButtonVisible ? 0x20000L : 0x10000L;
                }
                // Uses INVISIBLE here too, so hiding the next button keeps its space.
                nextButtonVisibility = nextButtonVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> loadingLive = null;
                if (viewModel != null) {
                    loadingLive = viewModel.isLoading();
                }
                // Slot 3 pairs with bit 0x8. For example, isLoading becoming true calls
                // onFieldChange(3) and sets 0x8. The next pass then runs only this block and the
                // update under mask 0xc8, giving imageView GONE and loadingBar VISIBLE.
                updateLiveDataRegistration(3, loadingLive);
                boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Loading swaps the two views: imageView becomes GONE and loadingBar VISIBLE, and
                // the reverse happens otherwise.
                imageViewVisibility = loading ? View.GONE : View.VISIBLE;
                // Both values come from the same unboxed flag, so exactly one of the two views is
                // visible after this block.
                loadingBarVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> titleLive = null;
                if (viewModel != null) {
                    titleLive = viewModel.getTitle();
                }
                // Slot 4 pairs with bit 0x10, and 0xd0 is 0x10 | 0xc0.
                updateLiveDataRegistration(4, titleLive);
                if (titleLive != null) {
                    titleText = titleLive.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> progressBarLive = null;
                if (viewModel != null) {
                    progressBarLive = viewModel.isProgressVisible();
                }
                // Slot 5 pairs with bit 0x20, and 0xe0 is 0x20 | 0xc0.
                updateLiveDataRegistration(5, progressBarLive);
                boolean progressVisible = ViewDataBinding.safeUnbox(progressBarLive != null ? progressBarLive.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= progressVisible ? 0x8000L : 0x4000L;
                }
                // Uses GONE, unlike the two buttons, so a hidden progressBar gives up its space.
                progressBarVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both views are set together under one mask, so they always reflect the same loading
            // state.
            this.imageView.setVisibility(imageViewVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        // Only a full rebind (0x80) attaches the click and inverse listeners. They read mViewModel
        // when they fire, so a new model (0x40) needs no reattach. pickerButton gets the prev
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.pickerButton.setOnClickListener(this.prevClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, noteCallback);
            this.nextButton.setOnClickListener(this.nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.noteView, null, null, null, tagCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.pickerButton.setVisibility(pickerButtonVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null title clears titleView's text.
            TextViewBindingAdapter.setText(this.titleView, (CharSequence) titleText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, (CharSequence) noteText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits. 0x80 alone suffices because it
                // is in every block mask.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit. The field's all-ones start value is replaced by 0x80 in the
            // constructor, because field initializers run before the constructor body.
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
            // A value of any other type passed for id 2 throws ClassCastException.
            setViewModel((ListViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
        // Assigned before the bit is set under the lock, so a pass that sees 0x40 also sees this
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every block mask, so all six LiveData are fetched again from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property, id 2.
        notifyPropertyChanged(2);
        // Requests one pass. Changes made before it runs are merged into it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit 1 << n for slot n. For example, slot 3 (isLoading) sets 0x8 and
        // reruns the 0xc8 block. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTagsLiveData(fieldId);
            case 1 :
                return onChangeSelectedLiveData(fieldId);
            case 2 :
                return onChangeLoadingLiveData(fieldId);
            case 3 :
                return onChangeNoteLiveData(fieldId);
            case 4 :
                return onChangeTitleLiveData(fieldId);
            case 5 :
                return onChangeExpandedLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeTagsLiveData(int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other value returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the slot 0 handler, for bit 0x2 (prev button visibility, slot 1).
     */
    public final boolean onChangeSelectedLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4 (next button visibility, slot 2).
     */
    public final boolean onChangeLoadingLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8 (isLoading, slot 3).
     */
    public final boolean onChangeNoteLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x10 (title, slot 4).
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x20 (isProgressVisible, slot 5).
     */
    public final boolean onChangeExpandedLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once per click. A null model ignores the click, and so does an unknown sourceId.
        ListViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Clicks on pickerButton arrive here through prevClickListener.
            case VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_PREVBUTTONCLICKLISTENERPREVBUTTONCLICK: {
                if (viewModel != null) {
                    viewModel.onPrevButtonClick();
                }
                break;
            }
            // Clicks on nextButton arrive here through nextClickListener.
            case VIEW_ITEM_CLICK_LISTENER_ITEM_CLICK_NEXTBUTTONCLICKLISTENERNEXTBUTTONCLICK: {
                if (viewModel != null) {
                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
