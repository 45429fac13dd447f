/*
 * Drives the visibility of four views of the device discovery screen from a DeviceScanViewModel.
 * mapBindings finds the views, and the constructor passes most of them to BaseSetupBinding and
 * calls invalidateAll. Each later executeBindings pass reads the dirty LiveData, registers this
 * binding as their observer and writes View.VISIBLE or View.GONE. A LiveData change comes back
 * through onFieldChange, which sets the matching dirty bit, so only the affected view is rewritten
 * on the next pass. Every read and write of the dirty flags takes this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alrivo.xogo.R;

import app.viewmodel.DeviceScanViewModel;

/**
 * Shows or hides the status text and three progress bars from Boolean LiveData in a
 * DeviceScanViewModel. The binding is one-way: no listeners are attached and nothing is written
 * back.
 */
public class ActivityBtdiscoveryBinding extends BaseSetupBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it unchanged.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 10 hold views that have ids but no binding expression. The size 11 given to
     * mapBindings must exceed the highest of them, 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static { sViewsWithIds.put(R.id.appBarLayout, 5); sViewsWithIds.put(R.id.toolbarBTDiscovery, 6); sViewsWithIds.put(R.id.bluetoothDeviceList, 7); sViewsWithIds.put(R.id.wifiDeviceList, 8); sViewsWithIds.put(R.id.networkPassword, 9); sViewsWithIds.put(R.id.sendNetworkConfiguration, 10); }

    /**
     * Index 0 of the bindings array, the layout's root.
     */
    public final RelativeLayout rootLayout;

    /**
     * Bits 0x1 to 0x8 mark LiveData slots 0 to 3: status text, Bluetooth progress, progress and
     * Wi-Fi progress. 0x10 marks a new view model and 0x20 a full rebind. invalidateAll() replaces the -1 in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivityBtdiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // the views are mapped once and handed to the main constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBtdiscoveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots and must match the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[5], (RecyclerView) bindings[7], (ProgressBar) bindings[1], (TextView) bindings[2], (EditText) bindings[9], (ProgressBar) bindings[3], (ProgressBar) bindings[4], (Button) bindings[10], (Toolbar) bindings[6], (RecyclerView) bindings[8]);

        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves them free for other use.
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bluetoothProgress.setTag(null);
        this.wifiProgress.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be recovered
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass therefore runs with the full-rebind bit 0x20 and writes all four
        // visibilities even before a view model is set; with no view model each reads null and
        // becomes GONE.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask of executeBindings(), so a full rebind refreshes all four visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Called after the lock is released, so the rebind request does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, because the field starts at -1, and again whenever a change
        // handler or setViewModel has set a bit that executeBindings has not yet consumed.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Maps slot ids 0 to 3 to bits 0x1 to 0x8. Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the data binding library when a LiveData registered under localFieldId
        // changes. Slot 0 is the status text, 1 Bluetooth progress, 2 progress and 3 Wi-Fi
        // progress, matching the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeObservable0(fieldId);
            }
            case 1: {
                return onChangeObservable1(fieldId);
            }
            case 2: {
                return onChangeObservable2(fieldId);
            }
            case 3: {
                return onChangeObservable3(fieldId);
            }
        }
        // Returning false tells the library that no rebind is needed for this change.
        return false;
    }

    /**
     * Only field id 0 marks the slot. Other ids return false and leave dirtyFlags unchanged.
     */
    public final boolean onChangeObservable0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, Bluetooth progress: sets 0x2, which the 0x32 masks in executeBindings test.
     */
    public final boolean onChangeObservable1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, progress: sets 0x4, tested by the 0x34 masks.
     */
    public final boolean onChangeObservable2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, Wi-Fi progress: sets 0x8, tested by the 0x38 masks.
     */
    public final boolean onChangeObservable3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the viewModel variable.
        if (variableId == 2) {
            // Any other object type fails this cast with ClassCastException.
            setViewModel((DeviceScanViewModel) variable);
            return true;
        }
        // False reports that this layout declares no variable with that id.
        return false;
    }

    /**
     * Assigned before 0x10 is set, so a pass that consumes the bit reads the new model.
     */
    @Override
    public void setViewModel(DeviceScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Tells property callbacks registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings; with 0x10 set, every visibility block runs and re-registers
        // all four slots on the new model's LiveData.
        super.requestRebind();
    }

    /**
     * Reads and clears dirtyFlags under the lock, so changes during the pass are kept for the next
     * one.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once so all four slots in this pass come from the same view model.
        DeviceScanViewModel androidViewModel = viewModel;
        // 0 equals View.VISIBLE, but each value reaches its view only when the same mask that
        // assigned it is set, so this default is never written.
        int statusTextVISIBILITY = 0;
        int bluetoothProgressVISIBILITY = 0;
        int wifiProgressVISIBILITY = 0;
        int progressBarVISIBILITY = 0;

        // 0x3F covers all six bits. With none set, no visibility is changed.
        if ((flags & 0x3FL) != 0) {

            // 0x31 = 0x20 + 0x10 + 0x1, so the status text is refreshed for its own slot, a new
            // view model or a full rebind.
            if ((flags & 0x31L) != 0) {

                    // read androidViewModel->getStatusTextVisible()
                    LiveData<Boolean> androidViewModelStatusText = null;
                    if (androidViewModel != null) {
                        androidViewModelStatusText = androidViewModel.getStatusTextVisible();
                    }
                    // Called even with null, so slot 0 follows the current view model.
                    updateLiveDataRegistration(0, androidViewModelStatusText);

                    Boolean statusTextValue = null;
                    if (androidViewModelStatusText != null) {
                        // read androidViewModel->getStatusTextVisible().getValue()
                        statusTextValue = androidViewModelStatusText.getValue();
                    }
                    // safeUnbox gives false for a null Boolean, so a LiveData with no value yet
                    // counts as hidden.
                    boolean statusTextShown = ViewDataBinding.safeUnbox(statusTextValue);
                if ((flags & 0x31L) != 0) {
                    if (statusTextShown) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }

                    // Null or a missing view model hides the text with GONE, freeing its space.
                    // The progress bars below follow the same rule.
                    statusTextVISIBILITY = statusTextShown ? View.VISIBLE : View.GONE;
            }
            // 0x32 = 0x20 + 0x10 + 0x2. For example, a change to only the Bluetooth LiveData
            // leaves flags at 0x2: 0x2 & 0x31 is 0, so the status text is skipped, while 0x2 &
            // 0x32 is 0x2, so this block and its matching write below run.
            if ((flags & 0x32L) != 0) {

                    // read androidViewModel->getBluetoothProgressVisible()
                    LiveData<Boolean> androidViewModelBluetoothProgress = null;
                    if (androidViewModel != null) {
                        androidViewModelBluetoothProgress = androidViewModel.getBluetoothProgressVisible();
                    }
                    // Slot 1 here must agree with case 1 in onFieldChange, which sets 0x2, the bit
                    // this block tests.
                    updateLiveDataRegistration(1, androidViewModelBluetoothProgress);

                    Boolean bluetoothProgressValue = null;
                    if (androidViewModelBluetoothProgress != null) {
                        // read androidViewModel->getBluetoothProgressVisible().getValue()
                        bluetoothProgressValue = androidViewModelBluetoothProgress.getValue();
                    }
                    boolean bluetoothProgressShown = ViewDataBinding.safeUnbox(bluetoothProgressValue);
                if ((flags & 0x32L) != 0) {
                    if (bluetoothProgressShown) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }

                    bluetoothProgressVISIBILITY = bluetoothProgressShown ? View.VISIBLE : View.GONE;
            }
            // 0x34 = 0x20 + 0x10 + 0x4: slot 2, a new view model or a full rebind.
            if ((flags & 0x34L) != 0) {

                    // read androidViewModel->getProgressVisible()
                    LiveData<Boolean> androidViewModelProgress = null;
                    if (androidViewModel != null) {
                        androidViewModelProgress = androidViewModel.getProgressVisible();
                    }
                    // Registering slot 2 is what routes a later progress change to
                    // onChangeObservable2.
                    updateLiveDataRegistration(2, androidViewModelProgress);

                    Boolean progressValue = null;
                    if (androidViewModelProgress != null) {
                        // read androidViewModel->getProgressVisible().getValue()
                        progressValue = androidViewModelProgress.getValue();
                    }
                    boolean progressShown = ViewDataBinding.safeUnbox(progressValue);
                if ((flags & 0x34L) != 0) {
                    if (progressShown) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }

                    progressBarVISIBILITY = progressShown ? View.VISIBLE : View.GONE;
            }
            // 0x38 = 0x20 + 0x10 + 0x8: slot 3, a new view model or a full rebind.
            if ((flags & 0x38L) != 0) {

                    // read androidViewModel->getWifiProgressVisible()
                    LiveData<Boolean> androidViewModelWifiProgress = null;
                    if (androidViewModel != null) {
                        androidViewModelWifiProgress = androidViewModel.getWifiProgressVisible();
                    }
                    // Passing null, as when there is no view model, drops the earlier registration
                    // on slot 3.
                    updateLiveDataRegistration(3, androidViewModelWifiProgress);

                    Boolean wifiProgressValue = null;
                    if (androidViewModelWifiProgress != null) {
                        // read androidViewModel->getWifiProgressVisible().getValue()
                        wifiProgressValue = androidViewModelWifiProgress.getValue();
                    }
                    boolean wifiProgressShown = ViewDataBinding.safeUnbox(wifiProgressValue);
                if ((flags & 0x38L) != 0) {
                    if (wifiProgressShown) {
                        flags |= 0x800L;
                    } else {
                        flags |= 0x400L;
                    }
                }

                    wifiProgressVISIBILITY = wifiProgressShown ? View.VISIBLE : View.GONE;
            }
        }
        // Each write uses the mask of its read block, so a view is touched only in a pass that
        // computed its value; with flags 0x8 only wifiProgress is written.
        if ((flags & 0x34L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBILITY);
        }
        if ((flags & 0x31L) != 0) {
            this.statusText.setVisibility(statusTextVISIBILITY);
        }
        if ((flags & 0x32L) != 0) {
            this.bluetoothProgress.setVisibility(bluetoothProgressVISIBILITY);
        }
        if ((flags & 0x38L) != 0) {
            this.wifiProgress.setVisibility(wifiProgressVISIBILITY);
        }
    }
}
