/*
 * Connects a list view model's four LiveData values to the device list screen. Whether the list is
 * empty drives emptyLabel's visibility, loading drives progressBar, shouldAllowItemSelection
 * drives refreshLayout's refreshing state, and the list total count is shown in emptyText and
 * written back from it. Observers call onFieldChange, which sets one dirty bit per field, while
 * setViewModel and invalidateAll set bits that cover all four. requestRebind then leads to
 * executeBindings, which takes the bits and updates only the views whose masks match.
 * refreshLayout, progressBar and emptyText are superclass fields filled through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.BaseListViewModel;
import app.viewmodel.DeviceListViewModel;

import com.alrivo.xogo.R;

/**
 * Binds a list view model to the device list layout. Dirty bits: 0x1 areListItemsEmpty, 0x2
 * totalCount2, 0x4 loading, 0x8 shouldAllowItemSelection, 0x10 view model replaced, 0x20 full
 * rebind.
 */
public class ActivityDeviceListBinding extends SwipeListBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots for views that have an id but no binding expression, so
        // mapBindings knows where to place them.
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 in the bindings array receive these three views.
        sViewsWithIds.put(R.id.newDeviceItemButton, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.deviceListView, 8);
    }
    // listeners
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalCount2.value
            String totalCount2 = TextViewBindingAdapter.getTextString(emptyText);
            // Runs each time emptyText's text changes. mViewModel is read at call time, so the
            // listener, attached once, keeps working after the view model is replaced. A null view
            // model or LiveData drops the edit.
            BaseListViewModel viewModel = ActivityDeviceListBinding.this.mViewModel;
            if (viewModel != null) {
                // viewModel.totalCount2
                MutableLiveData<String> viewModelTotalCount2 = viewModel.getListTotalCount();
                if (viewModelTotalCount2 != null) {
                    // Setting the LiveData fires slot 1, which sets 0x2 and applies the same
                    // string to emptyText again. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so the round trip stops there.
                    viewModelTotalCount2.setValue(totalCount2);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout newDeviceLayout;
    public final TextView emptyLabel;

    /**
     * Public entry point. mapBindings walks root once and fills a nine-slot array, which the
     * private constructor unpacks.
     */
    public ActivityDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers slots 0 to 8, the highest index read by the private constructor.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes emptyText and slot 6 the empty layout. Local field count 4 matches ids 0
        // to 3, which executeBindings() registers.
        super (bindingComponent, root, 4, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.view.View) bindings[6], (android.widget.ProgressBar) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.TextView) bindings[2]);
        // initialize components
        refreshLayout.setTag(null);
        // Slots 0, 1 and 4 become this class's own fields. Slots 2, 3 and 5 to 8 went to the
        // superclass above.
        rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        rootLayout.setTag(null);
        newDeviceLayout = (LinearLayout) bindings[1];
        newDeviceLayout.setTag(null);
        emptyLabel = (TextView) bindings[4];
        emptyLabel.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // A value of any other type passed for id 2 throws ClassCastException here.
            setViewModel((DeviceListViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setViewModel(DeviceListViewModel value) {
        // Assigned before the bit is set under the lock, so a pass that sees 0x10 also sees this
        // model.
        this.mViewModel = value;
        synchronized(this) {
            // 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads
            // all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property, id 2, changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are merged into one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is also in every mask, so assigning instead of ORing loses no pending work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value, so a binding that has never run
            // always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registration id used in executeBindings to its dirty bit: 0 to 0x1, 1 to
        // 0x2, 2 to 0x4 and 3 to 0x8.
        if (localFieldId == 1) {
            return onChangeViewModelTitle(fieldId);
        } else if (localFieldId == 0) {
            return onChangeViewModelAreListItemsEmpty(fieldId);
        } else if (localFieldId == 3) {
            return onChangeViewModelRefreshing(fieldId);
        } else if (localFieldId == 2) {
            return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit. Any other fieldId returns false, and the caller then requests
     * no rebind.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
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
     * Sets 0x8 for shouldAllowItemSelection, registered at slot 3, which drives refreshLayout.
     */
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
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
        // Snapshot and clear under the lock. Bits set during the pass remain in mDirtyFlags for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 (VISIBLE) and false are used only if their block runs, because each view
        // update below repeats the mask of the block that computed its value.
        int viewModelEmptyViewIntegerBindableVisibleValueView8View0 = 0;
        androidx.lifecycle.LiveData viewModelTitle2 = null;
        androidx.lifecycle.LiveData viewModelAreListItemsEmpty = null;
        java.lang.String viewModelTitle = null;
        int viewModelLoadingViewIntegerBindableVisibleValueView8View0 = 0;
        java.lang.Boolean viewModelEmptyBindableBoolean = null;
        boolean viewModelRefreshingBindableBooleanJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelAreListItemsEmptyBindableBoolean = null;
        androidx.lifecycle.LiveData viewModelRefreshing = null;
        boolean viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingBindableBoolean = null;
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        BaseListViewModel viewModel = mViewModel;
        boolean viewModelLoadingBindableBooleanJavaLangBooleanFalse = false;

        // 0x3f is the union of all six bits. When none is set, every block and every view update
        // below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one field bit plus 0x30. For example, 0x31 = areListItemsEmpty (0x1) |
            // view model (0x10) | full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.areListItemsEmpty
                    viewModelAreListItemsEmpty = viewModel != null ? viewModel.getAreListItemsEmpty() : null;
                    // Registering at slot 0 observes this LiveData and drops any LiveData held
                    // there before. A null source only unregisters. For example, areListItemsEmpty
                    // turning true calls onFieldChange(0) and sets 0x1. On the next pass only this
                    // block and the emptyLabel update match, giving VISIBLE.
                    updateLiveDataRegistration(0, viewModelAreListItemsEmpty);


                    if (viewModelAreListItemsEmpty != null) {
                        // read viewModel.areListItemsEmpty.value
                        viewModelAreListItemsEmptyBindableBoolean = (java.lang.Boolean) viewModelAreListItemsEmpty.getValue();
                    }
                    // A null view model, LiveData or value leaves the flag false, which hides
                    // emptyLabel with GONE.
                    if (viewModelAreListItemsEmptyBindableBoolean != null) {
                        // read viewModel.areListItemsEmpty.value.booleanValue()
                        viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse = viewModelAreListItemsEmptyBindableBoolean;
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.areListItemsEmpty.value.booleanValue() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewIntegerBindableVisibleValueView8View0 = viewModelAreListItemsEmptyBindableBooleanJavaLangBooleanFalse ? android.widget.TextView.VISIBLE : android.widget.TextView.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.totalCount2
                    viewModelTitle2 = viewModel != null ? viewModel.getListTotalCount() : null;
                    // onFieldChange routes slot 1 to bit 0x2, so a new totalCount2 value refreshes
                    // only emptyText.
                    updateLiveDataRegistration(1, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.totalCount2.value
                        viewModelTitle = (java.lang.String) viewModelTitle2.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Slot 2 feeds bit 0x4. onFieldChange must keep this same id-to-bit pairing,
                    // or updates land in the wrong block.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingBindableBoolean = (java.lang.Boolean) viewModelLoading.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.loading.value)
                    viewModelLoadingBindableBooleanJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoadingBindableBoolean);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingBindableBooleanJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewIntegerBindableVisibleValueView8View0 = viewModelLoadingBindableBooleanJavaLangBooleanFalse ? android.widget.ProgressBar.VISIBLE : android.widget.ProgressBar.GONE;
            }
            // refreshLayout's refreshing state comes from shouldAllowItemSelection. A null source
            // or value passes false to setRefreshing.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.shouldAllowItemSelection
                    viewModelRefreshing = viewModel != null ? viewModel.getShouldAllowItemSelection() : null;
                    // onFieldChange routes slot 3 to bit 0x8.
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.shouldAllowItemSelection.value
                        viewModelEmptyBindableBoolean = (java.lang.Boolean) viewModelRefreshing.getValue();
                    }
                    if (viewModelEmptyBindableBoolean != null) {
                        // read viewModel.shouldAllowItemSelection.value.booleanValue()
                        viewModelRefreshingBindableBooleanJavaLangBooleanFalse = viewModelEmptyBindableBoolean;
                    }
            }
        }
        // The view updates sit outside the 0x3f block and repeat each mask, so a view is written
        // only when its source was read again in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefreshingBindableBooleanJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyLabel.setVisibility(viewModelEmptyViewIntegerBindableVisibleValueView8View0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewIntegerBindableVisibleValueView8View0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null totalCount2 or value sets emptyText's text to null.
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitle);
        }
        // textListener is attached only on a full rebind (0x20), not on each totalCount2 change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emptyText, null, null, null, textListener);
        }
    }
}
