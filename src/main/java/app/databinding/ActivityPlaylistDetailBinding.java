/*
 * Drives the playlist detail screen: progressBar's visibility follows the view model's onBackPress
 * LiveData, and an included content binding receives the same view model. setViewModel, an
 * onBackPress change arriving through onFieldChange, and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings then observes onBackPress again, updates the bar and hands the
 * model down. The include is tied in at every step: it is registered as a contained binding,
 * shares the lifecycle owner, is invalidated along with this binding, counts toward pending work
 * and is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.viewmodel.PlaylistDetailViewModel;

import com.alrivo.xogo.R;

/**
 * Binds the playlist detail screen and passes its view model on to the included form. Dirty bits
 * are 0x1 onBackPress, 0x2 viewModel and 0x4 full rebind.
 */
public class ActivityPlaylistDetailBinding extends ActivityPlaylistDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots. The include sits inside the view at slot 0 and its binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sViewsWithIds = null;
        ViewDataBinding.IncludedLayouts includes = sIncludes;
        // Three parallel arrays hold one entry per include under slot 0: the include's layout tag
        // name, the binding slot it fills and its layout resource id.
        String[] array = new String[1];
        int[] array2 = new int[1];
        int[] array3 = new int[1];
        array[0] = "content_playlist_detail";
        array2[0] = 2;
        array3[0] = R.layout.content_playlist_detail;
        includes.layouts[0] = array;
        includes.indexes[0] = array2;
        includes.layoutIds[0] = array3;
    }

    /**
     * Starts with every bit set, so bindings count as pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PlaylistDetailContentBindingBase includedBinding;

    public ActivityPlaylistDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because onBackPress at registration slot 0 is the only LiveData this
        // class observes.
        super(bindingComponent, root, 1);
        // Registers the include as a child binding of this one.
        this.includedBinding = ((PlaylistDetailContentBindingBase) bindings[2]);
        setContainedBinding(this.includedBinding);
        // Slots 0 and 1 are the root ConstraintLayout and the progress bar. Clearing their tags
        // removes the markers mapBindings used to find them.
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.progressBar = ((ProgressBar) bindings[1]);
        this.progressBar.setTag(null);
        // Stores this binding on the root so the library can find it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start with 0x4 and invalidates the include, so the first pass
        // binds both.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model.
        PlaylistDetailViewModel viewModel = this.viewModel;

        int viewModelGetOnBackPressViewVISIBLEViewGONE = 0;

        // 0x7 covers all three bits. A new model must be observed again and a full rebind reads
        // everything, so both rerun this block, as an onBackPress change does.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> onBackPress = null;

            if (viewModel != null) {
                // read viewModel.onBackPress
                onBackPress = viewModel.getOnBackPress();
            }
            // Slot 0 matches case 0 in onFieldChange. Passing null drops any earlier observer.
            updateLiveDataRegistration(0, onBackPress);

            // A null view model or value counts as false, so the progress bar is GONE.
            boolean onBackPressValue = ViewDataBinding.safeUnbox(onBackPress != null ? onBackPress.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (onBackPressValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewModelGetOnBackPressViewVISIBLEViewGONE = onBackPressValue ? View.VISIBLE : View.GONE;
        }
        // With mask 0x6, the include receives the view model only when it changes or on a full
        // rebind, never on an onBackPress change.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under the same 0x7 mask that computed the value, so the default 0 (VISIBLE)
            // from a skipped block is never applied.
            this.progressBar.setVisibility(viewModelGetOnBackPressViewVISIBLEViewGONE);
        }
        // The include's own pending work is flushed in the same pass, even when no bit here was
        // set.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            setViewModel((PlaylistDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaylistDetailViewModel viewModel) {
        // Stored in the base class field that executeBindings reads, and assigned before the bit
        // is set under the lock.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // LiveData bound inside the include observes with the same owner.
        this.includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is onBackPress. Any other slot returns false.
                return onChangeLiveData0(fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveData0(int fieldId) {
        // fieldId 0 sets 0x1, which reruns only the onBackPress block and the bar update, not the
        // hand-off to the include.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits, but 0x4 is in both masks executeBindings uses, so no
            // pending work is lost.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full pass rebinds both.
        includedBinding.invalidateAll();
        requestRebind();
    }
}

/*
    flag mapping
        flag 0 (0x1L): viewModel.onBackPress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.onBackPress ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.onBackPress ? View.VISIBLE : View.GONE
    flag mapping end
*/
