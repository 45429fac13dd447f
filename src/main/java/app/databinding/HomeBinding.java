/*
 * Binds the home drawer layout to a HomeViewModel: nine LiveData values from the model drive the
 * text of three text views and the visibility of three text views and three progress bars. A
 * LiveData change, a new view model or a full invalidation sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * flagged LiveData, re-registers its observers and updates only the views tied to it. Three
 * InverseBindingListener fields, attached as text watchers on the full pass, copy edited text back
 * into the model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.alrivo.xogo.R;

import app.viewmodel.HomeViewModel;

/**
 * After construction, every read and write of mDirtyFlags happens under this object's monitor;
 * that field is the hand-off between the change callbacks, setViewModel, invalidateAll and
 * executeBindings.
 */
public class HomeBinding extends DrawerHomeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by resource id; each id gets a fixed slot
        // of the bindings array from 13 to 23, after the slots 0 to 12 that mapBindings fills from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newLibraryItemButton, 13);
        sViewsWithIds.put(R.id.newPlaylistButton, 14);
        sViewsWithIds.put(R.id.newPlayerButton, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.navigateToLibraryListCommand, 17);
        sViewsWithIds.put(R.id.libraryListView, 18);
        sViewsWithIds.put(R.id.navigateToPlaylistListCommand, 19);
        sViewsWithIds.put(R.id.homePlaylistListView, 20);
        sViewsWithIds.put(R.id.navigateToDeviceListCommand, 21);
        sViewsWithIds.put(R.id.deviceListView, 22);
        sViewsWithIds.put(R.id.nav_view, 23);
    }
    // views
    public final LinearLayout newLibraryContainer;
    public final TextView libraryCountText;
    public final TextView playlistNameText;
    public final TextView playlistCountText;
    public final LinearLayout homePlaylistContainer;
    public final TextView deviceCountText;
    public final LinearLayout devicesContainer;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the bindings array length, slots 0 to 23; the views in slots 0 to 12 are
        // dereferenced in the constructor below, so they must exist in the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observer slots, matching registrations 0 to 8 in executeBindings; each
        // cast has to agree with the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 9
            , (RecyclerView) bindings[22]
            , (DrawerLayout) bindings[0]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[18]
            , (NavigationView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[14]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[12]
            , (Toolbar) bindings[16]
        );
        // Clearing each bound view's tag removes the marker mapBindings located it by.
        this.drawerLayout.setTag(null);
        this.newLibraryContainer = (LinearLayout) bindings[1];
        this.newLibraryContainer.setTag(null);
        this.libraryCountText = (TextView) bindings[11];
        this.libraryCountText.setTag(null);
        this.playlistNameText = (TextView) bindings[2];
        this.playlistNameText.setTag(null);
        this.playlistCountText = (TextView) bindings[3];
        this.playlistCountText.setTag(null);
        this.homePlaylistContainer = (LinearLayout) bindings[5];
        this.homePlaylistContainer.setTag(null);
        this.deviceCountText = (TextView) bindings[7];
        this.deviceCountText.setTag(null);
        this.devicesContainer = (LinearLayout) bindings[9];
        this.devicesContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingIndicator.setTag(null);
        this.refreshIndicator.setTag(null);
        this.syncIndicator.setTag(null);
        // Storing this binding on the root under the dataBinding id is what lets
        // DataBindingUtil.getBinding(root) find it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the first full pass; the field initializers, including mDirtyFlags and the three
        // listeners, have already run here because Java runs them right after the super call
        // returns.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x100 stand for observer slots 0 to 8, 0x200 for a new view model and 0x400 for
     * a full invalidation; the -1 start value is overwritten by invalidateAll before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the field with the lone full-invalidate bit loses nothing, because
                // every mask tested in executeBindings contains 0x400 (for example 0x400 & 0x601
                // is 0x400), so all nine reads, all view updates and the watcher setup run.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so a series of changes made before
        // the pass runs is served by that one pass.
        requestRebind();
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views may lag the model; only executeBindings resets the field
            // to zero.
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
            // The cast throws ClassCastException if a value of another type is set under id 2;
            // other ids return false so the caller can tell this binding has no such variable.
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 appears in every block mask, so a new model re-reads all nine LiveData values
            // and moves every observer to the new model's objects; it is absent from the
            // 0x400-only test, so the watchers already attached stay as they are.
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change listeners registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the change handlers use means a LiveData change
        // arriving during this pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        HomeViewModel viewModel = this.viewModel;
        // values
        java.lang.String viewModelLibraryCountGetValue = null;
        java.lang.String viewModelPlaylistNameGetValue = null;
        int viewModelDeviceVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLibraryVisibleGetValueJavaLangObjectNull = null;
        java.lang.Boolean viewModelHomeVisibleGetValueJavaLangObjectNull = null;
        int viewModelHomeVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelDeviceVisibleGetValueJavaLangObjectNull = null;
        boolean viewModelDeviceVisibleGetValueJavaLangObjectNullUnboxed = false;
        int viewModelPlaylistVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPlaylistVisibleGetValueJavaLangObjectNull = null;
        boolean viewModelLibraryVisibleGetValueJavaLangObjectNullUnboxed = false;
        java.lang.String viewModelDeviceCountGetValue = null;
        int viewModelLibraryVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelHomeVisibleGetValueJavaLangObjectNullUnboxed = false;
        boolean viewModelPlaylistVisibleGetValueJavaLangObjectNullUnboxed = false;
        java.lang.Boolean viewModelHomeLoadingGetValueJavaLangObjectNull = null;
        boolean viewModelHomeLoadingGetValueJavaLangObjectNullUnboxed = false;
        int viewModelHomeLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelDeviceLoadingGetValueJavaLangObjectNull = null;
        boolean viewModelDeviceLoadingGetValueJavaLangObjectNullUnboxed = false;
        int viewModelDeviceLoadingGetValueViewVISIBLEViewGONE = 0;

        // 0x7ff is bits 0x1 through 0x400, every slot plus the model and full-invalidate bits;
        // when none is set no LiveData is read, and every update test below fails too, since each
        // mask is a subset of 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Slot 0 reads homeVisible, whose value sets the visibility of deviceCountText; mask
            // 0x601 is its own bit 0x1 plus the model bit 0x200 and the full bit 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    viewModelHomeVisibleGetValueJavaLangObjectNull = null;
                if ((dirtyFlags & 0x601L) != 0) {

                    {
                        // read viewModel.homeVisible
                        MutableLiveData<java.lang.Boolean> viewModelHomeVisible = null;
                        if (viewModel != null) {
                            viewModelHomeVisible = viewModel.getHomeVisible();
                        }
                        // Makes this binding observe the LiveData in slot 0 and drops whatever
                        // object that slot observed before; with a null model, null is passed and
                        // slot 0 observes nothing.
                        updateLiveDataRegistration(0, viewModelHomeVisible);


                        if (viewModelHomeVisible != null) {
                            // read viewModel.homeVisible.getValue()
                            viewModelHomeVisibleGetValueJavaLangObjectNull = viewModelHomeVisible.getValue();
                        }
                    }
                }


                    // safeUnbox turns a null Boolean into false, whether it comes from a missing
                    // model, a missing LiveData or an unset value, so the view is made GONE
                    // instead of an unboxing exception being thrown.
                    viewModelHomeVisibleGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeVisibleGetValueJavaLangObjectNull);
            if ((dirtyFlags & 0x601L) != 0) {
                if(viewModelHomeVisibleGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                    // read viewModel.homeVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelHomeVisibleGetValueViewVISIBLEViewGONE = ((viewModelHomeVisibleGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1 reads deviceVisible for libraryCountText's visibility; a change on it arrives
            // as localFieldId 1, which sets 0x2 and so matches mask 0x602.
            if ((dirtyFlags & 0x602L) != 0) {

                {
                    // read viewModel.deviceVisible
                    MutableLiveData<java.lang.Boolean> viewModelDeviceVisible = null;
                    if (viewModel != null) {
                        viewModelDeviceVisible = viewModel.getDeviceVisible();
                    }
                    updateLiveDataRegistration(1, viewModelDeviceVisible);


                    if (viewModelDeviceVisible != null) {
                        // read viewModel.deviceVisible.getValue()
                        viewModelDeviceVisibleGetValueJavaLangObjectNull = viewModelDeviceVisible.getValue();
                    }


                    viewModelDeviceVisibleGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceVisibleGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0x602L) != 0) {
                if(viewModelDeviceVisibleGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                    // read viewModel.deviceVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelDeviceVisibleGetValueViewVISIBLEViewGONE = ((viewModelDeviceVisibleGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 reads playlistName as a string; a null value is passed straight through to
            // setText for playlistNameText.
            if ((dirtyFlags & 0x604L) != 0) {

                {
                    // read viewModel.playlistName
                    MutableLiveData<java.lang.String> viewModelPlaylistName = null;
                    if (viewModel != null) {
                        viewModelPlaylistName = viewModel.getPlaylistName();
                    }
                    updateLiveDataRegistration(2, viewModelPlaylistName);


                    if (viewModelPlaylistName != null) {
                        // read viewModel.playlistName.getValue()
                        viewModelPlaylistNameGetValue = viewModelPlaylistName.getValue();
                    }
                }
            }
            // Slot 3 reads libraryVisible, which shows or hides syncIndicator.
            if ((dirtyFlags & 0x608L) != 0) {

                {
                    // read viewModel.libraryVisible
                    MutableLiveData<java.lang.Boolean> viewModelLibraryVisible = null;
                    if (viewModel != null) {
                        viewModelLibraryVisible = viewModel.getLibraryVisible();
                    }
                    updateLiveDataRegistration(3, viewModelLibraryVisible);


                    if (viewModelLibraryVisible != null) {
                        // read viewModel.libraryVisible.getValue()
                        viewModelLibraryVisibleGetValueJavaLangObjectNull = viewModelLibraryVisible.getValue();
                    }


                    viewModelLibraryVisibleGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLibraryVisibleGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0x608L) != 0) {
                if(viewModelLibraryVisibleGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                    // read viewModel.libraryVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelLibraryVisibleGetValueViewVISIBLEViewGONE = ((viewModelLibraryVisibleGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 reads libraryCount, the text for titleText; libraryTextListener writes edits
            // of titleText back into the same LiveData.
            if ((dirtyFlags & 0x610L) != 0) {

                {
                    // read viewModel.libraryCount
                    MutableLiveData<java.lang.String> viewModelLibraryCount = null;
                    if (viewModel != null) {
                        viewModelLibraryCount = viewModel.getLibraryCount();
                    }
                    updateLiveDataRegistration(4, viewModelLibraryCount);


                    if (viewModelLibraryCount != null) {
                        // read viewModel.libraryCount.getValue()
                        viewModelLibraryCountGetValue = viewModelLibraryCount.getValue();
                    }
                }
            }
            // Slot 5 reads deviceCount, the text for subtitleText, which deviceTextListener writes
            // back on edits.
            if ((dirtyFlags & 0x620L) != 0) {

                {
                    // read viewModel.deviceCount
                    MutableLiveData<java.lang.String> viewModelDeviceCount = null;
                    if (viewModel != null) {
                        viewModelDeviceCount = viewModel.getDeviceCount();
                    }
                    updateLiveDataRegistration(5, viewModelDeviceCount);


                    if (viewModelDeviceCount != null) {
                        // read viewModel.deviceCount.getValue()
                        viewModelDeviceCountGetValue = viewModelDeviceCount.getValue();
                    }
                }
            }
            // Slot 6 reads playlistVisible, which shows or hides playlistCountText.
            if ((dirtyFlags & 0x640L) != 0) {

                {
                    // read viewModel.playlistVisible
                    MutableLiveData<java.lang.Boolean> viewModelPlaylistVisible = null;
                    if (viewModel != null) {
                        viewModelPlaylistVisible = viewModel.getPlaylistVisible();
                    }
                    updateLiveDataRegistration(6, viewModelPlaylistVisible);


                    if (viewModelPlaylistVisible != null) {
                        // read viewModel.playlistVisible.getValue()
                        viewModelPlaylistVisibleGetValueJavaLangObjectNull = viewModelPlaylistVisible.getValue();
                    }


                    viewModelPlaylistVisibleGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaylistVisibleGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0x640L) != 0) {
                if(viewModelPlaylistVisibleGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                    // read viewModel.playlistVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelPlaylistVisibleGetValueViewVISIBLEViewGONE = ((viewModelPlaylistVisibleGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7 reads homeLoading, which shows or hides loadingIndicator.
            if ((dirtyFlags & 0x680L) != 0) {

                {
                    // read viewModel.homeLoading
                    MutableLiveData<java.lang.Boolean> viewModelHomeLoading = null;
                    if (viewModel != null) {
                        viewModelHomeLoading = viewModel.getHomeLoading();
                    }
                    updateLiveDataRegistration(7, viewModelHomeLoading);


                    if (viewModelHomeLoading != null) {
                        // read viewModel.homeLoading.getValue()
                        viewModelHomeLoadingGetValueJavaLangObjectNull = viewModelHomeLoading.getValue();
                    }


                    viewModelHomeLoadingGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHomeLoadingGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0x680L) != 0) {
                if(viewModelHomeLoadingGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read viewModel.homeLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelHomeLoadingGetValueViewVISIBLEViewGONE = ((viewModelHomeLoadingGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 8 reads deviceLoading for refreshIndicator; mask 0x700 is its bit 0x100
            // together with 0x200 and 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                {
                    // read viewModel.deviceLoading
                    MutableLiveData<java.lang.Boolean> viewModelDeviceLoading = null;
                    if (viewModel != null) {
                        viewModelDeviceLoading = viewModel.getDeviceLoading();
                    }
                    updateLiveDataRegistration(8, viewModelDeviceLoading);


                    if (viewModelDeviceLoading != null) {
                        // read viewModel.deviceLoading.getValue()
                        viewModelDeviceLoadingGetValueJavaLangObjectNull = viewModelDeviceLoading.getValue();
                    }


                    viewModelDeviceLoadingGetValueJavaLangObjectNullUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceLoadingGetValueJavaLangObjectNull);
                }
            if ((dirtyFlags & 0x700L) != 0) {
                if(viewModelDeviceLoadingGetValueJavaLangObjectNullUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read viewModel.deviceLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelDeviceLoadingGetValueViewVISIBLEViewGONE = ((viewModelDeviceLoadingGetValueJavaLangObjectNullUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each update below tests the same mask as the block that produced its value, so a view is
        // written only when that value was read in this pass; a lone homeLoading change (0x80 and
        // nothing else) matches only 0x680 and touches loadingIndicator alone.
        if ((dirtyFlags & 0x602L) != 0) {
            this.libraryCountText.setVisibility(viewModelDeviceVisibleGetValueViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged, or when it is null and the view is empty, which is what stops the write-back
        // listeners from looping.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.playlistNameText, viewModelPlaylistNameGetValue);
        }
        // Watchers are attached only on a full invalidation; the listeners look up
        // HomeBinding.this.viewModel each time they fire, so a later setViewModel needs no
        // re-attach. On that pass playlistNameText receives its text above, before its watcher
        // exists, while titleText and subtitleText receive theirs below with watchers already in
        // place.
        if ((dirtyFlags & 0x400L) != 0) {
            // The null arguments leave the before, on and after text callbacks empty; only the
            // inverse-binding listener is hooked to text changes.
            TextViewBindingAdapter.setTextWatcher(this.playlistNameText, null, null, null, playlistTextListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, libraryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, deviceTextListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.playlistCountText.setVisibility(viewModelPlaylistVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.deviceCountText.setVisibility(viewModelHomeVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLibraryCountGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDeviceCountGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.loadingIndicator.setVisibility(viewModelHomeLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.refreshIndicator.setVisibility(viewModelDeviceLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.syncIndicator.setVisibility(viewModelLibraryVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot N to the handler that sets bit 1 << N, for example
        // slot 3 (libraryVisible) to 0x8; a true result makes the base class request a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeVisible(fieldId);
            case 1 :
                return onChangeViewModelDeviceCount(fieldId);
            case 2 :
                return onChangeViewModelPlaylistVisible(fieldId);
            case 3 :
                return onChangeViewModelLibraryCount(fieldId);
            case 4 :
                return onChangeViewModelPlaylistCount(fieldId);
            case 5 :
                return onChangeViewModelDeviceName(fieldId);
            case 6 :
                return onChangeViewModelLibraryVisible(fieldId);
            case 7 :
                return onChangeViewModelDeviceVisible(fieldId);
            case 8 :
                return onChangeViewModelPlaylistName(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (homeVisible). Only fieldId 0, the whole-object id reported for a LiveData change,
     * marks the slot; other ids return false and schedule nothing.
     */
    public final boolean onChangeViewModelHomeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered for deviceVisible in executeBindings; sets 0x2.
     */
    public final boolean onChangeViewModelDeviceCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered for playlistName; sets 0x4.
     */
    public final boolean onChangeViewModelPlaylistVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered for libraryVisible; sets 0x8.
     */
    public final boolean onChangeViewModelLibraryCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered for libraryCount; sets 0x10.
     */
    public final boolean onChangeViewModelPlaylistCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, registered for deviceCount; sets 0x20.
     */
    public final boolean onChangeViewModelDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, registered for playlistVisible; sets 0x40.
     */
    public final boolean onChangeViewModelLibraryVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, registered for homeLoading; sets 0x80.
     */
    public final boolean onChangeViewModelDeviceVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, registered for deviceLoading; sets 0x100.
     */
    public final boolean onChangeViewModelPlaylistName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires after each text change on playlistNameText; with no model or a null playlistName
     * LiveData, the edit stays only in the view.
     */
    public InverseBindingListener playlistTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of playlistNameText back into viewModel.playlistName
            java.lang.String viewModelPlaylistNameJavaLangStringViewModelPlaylistNameGetValue = null;
            // Reads the view's text at the moment the watcher fires, converted to a String.
            java.lang.String d0AaABindingAdaptersGetTextValuePlaylistNameText = TextViewBindingAdapter.getTextString(playlistNameText);
            boolean viewModelPlaylistNameJavaLangObjectNull = false;
            HomeViewModel viewModel = HomeBinding.this.viewModel;
            MutableLiveData<java.lang.String> viewModelPlaylistName = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelPlaylistNameJavaLangStringViewModelPlaylistNameGetValue = d0AaABindingAdaptersGetTextValuePlaylistNameText;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPlaylistName = viewModel.getPlaylistName();

                viewModelPlaylistNameJavaLangObjectNull = (viewModelPlaylistName) != (null);
                if (viewModelPlaylistNameJavaLangObjectNull) {

                    // setValue notifies every observer, including this binding's slot 2, which
                    // marks 0x4 and rebinds; setText then sees the same text and leaves the view
                    // unchanged. LiveData.setValue requires the main thread, where text watcher
                    // callbacks run.
                    viewModelPlaylistName.setValue(((java.lang.String) viewModelPlaylistNameJavaLangStringViewModelPlaylistNameGetValue));
                }
            }
        }
    };
    /**
     * Fires after each text change on titleText and stores the text in libraryCount, observed in
     * slot 4, so the rebind this causes finds titleText already matching.
     */
    public InverseBindingListener libraryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of titleText back into viewModel.libraryCount
            java.lang.String viewModelLibraryCountJavaLangStringViewModelLibraryCountGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueTitleText = TextViewBindingAdapter.getTextString(titleText);
            HomeViewModel viewModel = HomeBinding.this.viewModel;
            boolean viewModelLibraryCountJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelLibraryCount = null;
            viewModelLibraryCountJavaLangStringViewModelLibraryCountGetValue = d0AaABindingAdaptersGetTextValueTitleText;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLibraryCount = viewModel.getLibraryCount();

                viewModelLibraryCountJavaLangObjectNull = (viewModelLibraryCount) != (null);
                if (viewModelLibraryCountJavaLangObjectNull) {

                    viewModelLibraryCount.setValue(((java.lang.String) viewModelLibraryCountJavaLangStringViewModelLibraryCountGetValue));
                }
            }
        }
    };
    /**
     * Fires after each text change on subtitleText and stores the text in deviceCount, observed in
     * slot 5; a null model or LiveData drops the write.
     */
    public InverseBindingListener deviceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of subtitleText back into viewModel.deviceCount
            java.lang.String viewModelDeviceCountJavaLangStringViewModelDeviceCountGetValue = null;
            java.lang.String d0AaABindingAdaptersGetTextValueSubtitleText = TextViewBindingAdapter.getTextString(subtitleText);
            HomeViewModel viewModel = HomeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelDeviceCountJavaLangStringViewModelDeviceCountGetValue = d0AaABindingAdaptersGetTextValueSubtitleText;
            boolean viewModelDeviceCountJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelDeviceCount = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDeviceCount = viewModel.getDeviceCount();

                viewModelDeviceCountJavaLangObjectNull = (viewModelDeviceCount) != (null);
                if (viewModelDeviceCountJavaLangObjectNull) {

                    viewModelDeviceCount.setValue(((java.lang.String) viewModelDeviceCountJavaLangStringViewModelDeviceCountGetValue));
                }
            }
        }
    };
}
