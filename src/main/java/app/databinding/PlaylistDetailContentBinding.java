/*
 * Binds three LiveData values of a PlaylistDetailViewModel to views: areListItemsEmpty sets
 * emptyLabel to VISIBLE or GONE, totalCount sets titleView's text and playlistName sets
 * inputField's text, while two inverse listeners push edits in inputField and titleView back into
 * playlistName and totalCount. setViewModel, invalidateAll and onFieldChange only OR bits into
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits, re-reads
 * each LiveData whose mask matches, re-registers its observer under local id 0, 1 or 2, then
 * writes the views. The constructor maps the layout into a seven-slot array, passes four views to
 * the base, keeps three, and ends by invalidating everything so the first pass is a full one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlaylistDetailViewModel;

import com.alrivo.xogo.R;

/**
 * Binds a PlaylistDetailViewModel to the playlist detail layout. Dirty bits: 0x1
 * areListItemsEmpty, 0x2 totalCount, 0x4 playlistName, 0x8 view model replaced, 0x10 full rebind.
 */
public class PlaylistDetailContentBinding extends PlaylistDetailContentBindingBase  {

    /**
     * Null means mapBindings gets no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values 4, 5 and 6 are the slots in the bindings array that receive the toolbar, list
        // and save button.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.playlistDetailListView, 5);
        sViewsWithIds.put(R.id.savePlaylist, 6);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView emptyLabel;
    // listeners
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playlistName.value
            String name = TextViewBindingAdapter.getTextString(inputField);
            // The view model is read when the text changes, not when the listener is made, so the
            // listener follows whatever setViewModel last stored; with no view model or no
            // playlistName LiveData the typed text is dropped.
            PlaylistDetailViewModel viewModel = PlaylistDetailContentBinding.this.mViewModel;
            if (viewModel != null) {
                // viewModel.playlistName
                MutableLiveData<String> playlistName = viewModel.getPlaylistName();
                if (playlistName != null) {
                    // LiveData.setValue must be called on the main thread; the new value reaches
                    // the observer registered under local id 2, which marks 0x4, so
                    // executeBindings writes the same string back to inputField.
                    playlistName.setValue(name);
                }
            }
        }
    };
    /**
     * Copies titleView's text back into viewModel.totalCount, so the title is bound both ways. A
     * null view model or LiveData drops the value.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalCount.value
            String totalCount = TextViewBindingAdapter.getTextString(titleView);
            PlaylistDetailViewModel viewModel = PlaylistDetailContentBinding.this.mViewModel;
            if (viewModel != null) {
                // viewModel.totalCount
                MutableLiveData<String> viewModelTotalCount = viewModel.getTotalCount();
                if (viewModelTotalCount != null) {
                    // The observer on totalCount is local id 1, so this sets 0x2 and the next pass
                    // writes the value back to titleView.
                    viewModelTotalCount.setValue(totalCount);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public PlaylistDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers bindings slots 0 through 6, the highest index read by the private constructor.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaylistDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0, 1 and 2, which executeBindings() registers and onFieldChange
        // handles.
        super (bindingComponent, root, 3, (android.widget.EditText) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.Button) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[4]);
        // initialize components
        inputField.setTag(null);
        // Slot 0 is the layout root and slots 1 to 3 hold the input, title and empty label; slots
        // 4 to 6 went to the base above.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        emptyLabel = (TextView) bindings[3];
        emptyLabel.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // Any other type makes this cast throw ClassCastException; null passes and clears the
            // view model, which leaves the label GONE and both texts null on the next pass.
            setViewModel((PlaylistDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaylistDetailViewModel value) {
        // 0x8 is part of every read mask (0x19, 0x1a, 0x1c), so a new view model re-reads all
        // three LiveData fields.
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls made before the pass are served by one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone is in every mask, so any pending bits are
            // already covered.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, including a pending full rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is areListItemsEmpty, 1 is
        // totalCount, 2 is playlistName.
        if (localFieldId == 1) {
            return onChangeViewModelName(fieldId);
        } else if (localFieldId == 0) {
            return onChangeViewModelAreListItemsEmpty(fieldId);
        } else if (localFieldId == 2) {
            return onChangeViewModelSearchText(fieldId);
        }
        return false;
    }

    /**
     * Handles local id 1, the totalCount LiveData, so it sets the totalCount bit 0x2.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        // fieldId 0 means the whole value changed; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAreListItemsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2, the playlistName LiveData, so it sets 0x4.
     */
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by another thread after this point stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyViewIntegerBindableVisibleValueView8View0 = 0;
        androidx.lifecycle.LiveData viewModelAreListItemsEmpty = null;
        androidx.lifecycle.LiveData viewModelName = null;
        java.lang.String viewModelNameValue = null;
        java.lang.Boolean viewModelAreListItemsEmptyBindableBoolean = null;
        boolean viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData viewModelTotalCount = null;
        // mViewModel is read once, so all three blocks below use the same instance.
        PlaylistDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalCountValue = null;

        // 0x1f is the union of all five bits; with none of them set, no LiveData is read or
        // registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is one field bit plus 0x18. For example, 0x19 = areListItemsEmpty (0x1) |
            // view model (0x8) | full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.areListItemsEmpty
                    viewModelAreListItemsEmpty = viewModel != null ? viewModel.getAreListItemsEmpty() : null;
                    // Passing a new LiveData moves the local id 0 observer onto it, and passing
                    // null drops it, so a replaced view model no longer drives the label.
                    updateLiveDataRegistration(0, viewModelAreListItemsEmpty);


                    if (viewModelAreListItemsEmpty != null) {
                        // read viewModel.areListItemsEmpty.value
                        viewModelAreListItemsEmptyBindableBoolean = (java.lang.Boolean) viewModelAreListItemsEmpty.getValue();
                    }
                    // A null view model, LiveData or value leaves the flag false, so emptyLabel is
                    // set to GONE.
                    if (viewModelAreListItemsEmptyBindableBoolean != null) {
                        // read viewModel.areListItemsEmpty.value.booleanValue()
                        viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse = viewModelAreListItemsEmptyBindableBoolean;
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.areListItemsEmpty.value.booleanValue() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewIntegerBindableVisibleValueView8View0 = viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse ? android.widget.TextView.VISIBLE : android.widget.TextView.GONE;
            }
            // Trace for a totalCount change alone: dirtyFlags is 0x2, 0x2 & 0x1a is nonzero while
            // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only this read and the titleView write run.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel != null ? viewModel.getTotalCount() : null;
                    // Registered as local id 1, which onFieldChange routes to
                    // onChangeViewModelName.
                    updateLiveDataRegistration(1, viewModelTotalCount);


                    // A null totalCount or value sets titleView's text to null.
                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCount.value
                        viewModelTotalCountValue = (java.lang.String) viewModelTotalCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.playlistName
                    viewModelName = viewModel != null ? viewModel.getPlaylistName() : null;
                    // Registered as local id 2, which onFieldChange routes to
                    // onChangeViewModelSearchText.
                    updateLiveDataRegistration(2, viewModelName);


                    // With no LiveData or no value, inputField's text is set to null.
                    if (viewModelName != null) {
                        // read viewModel.playlistName.value
                        viewModelNameValue = (java.lang.String) viewModelName.getValue();
                    }
            }
        }
        // Each view write tests the same mask as its read above, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelNameValue);
        }
        // The listeners are attached only on a full rebind (0x10), not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is supplied.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, editTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleListener);
        }
        // On a full rebind titleListener is attached before this write, so text set here also runs
        // titleListener; inputField instead gets its text before its watcher is attached.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTotalCountValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // VISIBLE when areListItemsEmpty holds true, GONE for false, null or no view model.
            this.emptyLabel.setVisibility(viewModelEmptyViewIntegerBindableVisibleValueView8View0);
        }
    }
}
