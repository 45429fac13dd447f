/*
 * Binds a playlist screen's views to a list view model. Four LiveData values drive the empty-state
 * title's visibility, the title text, the progress bar's visibility and the swipe-refresh spinner,
 * and edits to the title text flow back into the view model. Each source owns one bit in
 * mDirtyFlags. A LiveData change (onFieldChange), a new view model (setViewModel) or invalidateAll
 * sets bits and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. Bit 4 means the view model itself changed and bit 5 means a
 * full refresh, so either one reruns every update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseListViewModel;
import app.viewmodel.PlaylistViewModel;

import com.alrivo.xogo.R;

public class PlaylistBinding extends PlaylistBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array. These three views are found by id, while slots
     * 0–5 come from the layout's binding tags. Slots 6, 7 and 8 are handed to the base class
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPlaylistItemButton, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.playlistView, 8);
    }

    @NonNull
    public final LinearLayout contentLayout;
    // Two-way binding: writes the edited title text back to viewModel.totalCount2
    public InverseBindingListener textCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs on each text change once setTextWatcher has installed this listener. If
                    // viewModel or its LiveData is null, the edit is dropped. setValue marks bit 1
                    // dirty, so the next rebind sets the same text back, which
                    // TextViewBindingAdapter.setText skips when the text is unchanged.
                    String value = TextViewBindingAdapter.getTextString(titleView);
                    BaseListViewModel currentViewModel = viewModel;
                    if (currentViewModel != null) {
                        MutableLiveData<String> totalCount2 = currentViewModel.getListTotalCount();
                        if (totalCount2 != null) {
                            totalCount2.setValue(value);
                        }
                    }
                }
            };
    /**
     * Pending-update bits, laid out in the flag table at the end of the file and guarded by this.
     * The initial -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView playlistTitle;

    /**
     * mapBindings walks the inflated root and fills a 9-slot array with the views it finds; the
     * private constructor then casts and stores them.
     */
    public PlaylistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots (0–3) used with
        // updateLiveDataRegistration. Each cast must match the view in the layout, or a
        // ClassCastException follows.
        super(bindingComponent, root, 4,
                (View) bindings[6],
                (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[8],
                (ProgressBar) bindings[5],
                (Toolbar) bindings[7],
                (TextView) bindings[2]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clearing the tags removes the binding markers the layout put on these views.
        this.mboundView0.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.playlistTitle = ((TextView) bindings[4]);
        this.playlistTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 5, so the first executeBindings fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits. It is handled on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;

        int areListItemsEmptyVmViewVISIBLEViewGONE = 0;
        String totalCount2VmGetValue = null;
        int loadingVmViewVISIBLEViewGONE = 0;
        boolean shouldAllowItemSelectionVmGetValue = false;

        // 0x3f covers bits 0–5, so the view model is read only if some source is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bits 0, 4 and 5: the emptiness LiveData changed, the view model was
            // replaced, or a full refresh was asked for.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> areListItemsEmpty = null;

                if (viewModel != null) {
                    // read viewModel.areListItemsEmpty
                    areListItemsEmpty = viewModel.getAreListItemsEmpty();
                }
                // Observes this LiveData in slot 0, so its changes call onFieldChange(0, ...).
                // Passing null (no view model) stops observing whatever slot 0 held before.
                updateLiveDataRegistration(0, areListItemsEmpty);

                // safeUnbox turns a null LiveData or a null value into false, so with no data the
                // title is GONE; true gives VISIBLE.
                boolean areListItemsEmptyValue = ViewDataBinding.safeUnbox(areListItemsEmpty != null ? areListItemsEmpty.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (areListItemsEmptyValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                areListItemsEmptyVmViewVISIBLEViewGONE = areListItemsEmptyValue ? View.VISIBLE : View.GONE;
            }
            // 0x32 is bits 1, 4 and 5. With no LiveData the text stays null, which clears
            // titleView below.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> totalCount2 = null;

                if (viewModel != null) {
                    // read viewModel.totalCount2
                    totalCount2 = viewModel.getListTotalCount();
                }
                updateLiveDataRegistration(1, totalCount2);

                if (totalCount2 != null) {
                    // read viewModel.totalCount2.getValue()
                    totalCount2VmGetValue = totalCount2.getValue();
                }
            }
            // 0x34 is bits 2, 4 and 5, and slot 2 is used. A missing view model or value hides the
            // progress bar.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> loading = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, loading);

                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                loadingVmViewVISIBLEViewGONE = loadingValue ? View.VISIBLE : View.GONE;
            }
            // 0x38 is bits 3, 4 and 5, and slot 3 is used; a null value yields false.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> shouldAllowItemSelection = null;

                if (viewModel != null) {
                    // read viewModel.shouldAllowItemSelection
                    shouldAllowItemSelection = viewModel.getShouldAllowItemSelection();
                }
                updateLiveDataRegistration(3, shouldAllowItemSelection);

                shouldAllowItemSelectionVmGetValue = ViewDataBinding.safeUnbox(shouldAllowItemSelection != null ? shouldAllowItemSelection.getValue() : null);
            }
        }
        // Example: if only the loading LiveData emitted, dirtyFlags is 0x4. 0x4 & 0x34 is nonzero,
        // but 0x4 & 0x31, 0x32, 0x38 and 0x20 are all zero, so only the progress bar is updated.
        if ((dirtyFlags & 0x31L) != 0) {
            this.playlistTitle.setVisibility(areListItemsEmptyVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.refreshLayout.setRefreshing(shouldAllowItemSelectionVmGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar.setVisibility(loadingVmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, totalCount2VmGetValue);
        }
        // Only bit 5 installs the watcher, so a new view model keeps the listener already attached
        // instead of adding another one.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // The cast throws ClassCastException for anything that is not a PlaylistViewModel.
            setViewModel((PlaylistViewModel) variable);
            return true;
        }
        // Any other id is not a variable of this layout; false tells the caller it was not
        // consumed.
        return false;
    }

    @Override
    public void setViewModel(PlaylistViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 reruns all four reads, which re-register the four observation slots against
            // the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than updating views now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. true asks for a rebind; an
        // unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData0(fieldId);
            case 1:
                return onChangeLiveData1(fieldId);
            case 2:
                return onChangeLiveData2(fieldId);
            case 3:
                return onChangeLiveData3(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a change of the LiveData's value. Each onChangeLiveDataN maps slot N to bit 1
     * << N, here slot 0 to 0x1.
     */
    public final boolean onChangeLiveData0(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a change until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (loading) maps to bit 0x4.
     */
    public final boolean onChangeLiveData2(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Other pending bits can be dropped, because bit 5 already
            // reruns every update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slot 3 maps to bit 0x8.
     */
    public final boolean onChangeLiveData3(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2. This is also reached when textCallback writes the title back.
     */
    public final boolean onChangeLiveData1(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}

/*
    flag mapping
        flag 0 (0x1L): viewModel.areListItemsEmpty
        flag 1 (0x2L): viewModel.totalCount2
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.shouldAllowItemSelection
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.areListItemsEmpty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.areListItemsEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
