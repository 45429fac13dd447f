/*
 * Binds one editable device row. It shows a device's name and IP address in two text fields, and
 * writes user edits back into that device. setDevice and invalidateAll record dirty bits and
 * request a rebind. executeBindings then takes and clears those bits under the object lock, and
 * uses them to decide what to refresh. Text is pushed to the fields on either bit. The two
 * InverseBindingListener watchers are attached only when the full-invalidation bit 0x2 is set, and
 * they copy the typed text back into mDevice.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alrivo.xogo.R;

import io.swagger.client.model.NECDevice;

public class DeviceItemBinding extends DeviceEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapBindings array is the delete button, which is handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.deleteButton, 3);
    }
    // listeners
    public InverseBindingListener ipAddressListener = new InverseBindingListener() {
        // Runs as the watcher on ipAddressEdit, which executeBindings registers.
        @Override
        public void onChange() {
            // Inverse of device.ipAddress
            String ipAddress = TextViewBindingAdapter.getTextString(ipAddressEdit);
            // Any edit made while no device is set is dropped.
            NECDevice device = DeviceItemBinding.this.mDevice;
            if (device != null) {
                device.setIpAddress(ipAddress);
            }
        }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.name
            String name = TextViewBindingAdapter.getTextString(nameEdit);
            NECDevice device = DeviceItemBinding.this.mDevice;
            if (device != null) {
                device.setName(name);
            }
        }
    };
    /**
     * With all bits set, a pending bind is reported until the constructor's invalidateAll replaces
     * the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the name field, 2 the IP-address field, and 3
        // the delete button.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (android.widget.ImageButton) bindings[3], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[1]);
        // initialize components
        rootLayout = (LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        ipAddressEdit.setTag(null);
        nameEdit.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate
        invalidateAll();
    }

    /**
     * The field is assigned before the lock is taken. Only the dirty-flag update is synchronized.
     */
    public void setDevice(NECDevice value) {
        this.mDevice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts for the device.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces every bit rather than OR-ing it in, so a full pass both refreshes the
            // text and reattaches the watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id leaves the binding unchanged and returns false.
            if (1 == variableId) {
                setDevice((NECDevice) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setDevice that runs during this
            // pass marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = null;
        java.lang.String deviceIpAddress = null;
        NECDevice device = mDevice;

        // The mask 0x3 covers both a device change (0x1) and a full invalidation (0x2). For
        // example, after setDevice alone the flags are 0x1: the text is refreshed but the watchers
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device both strings stay null, and the fields are set from those
                // null values.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                    // read device.ipAddress
                    deviceIpAddress = device.getIpAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ipAddressEdit, deviceIpAddress);
            TextViewBindingAdapter.setText(this.nameEdit, deviceName);
        }
        // Only bit 0x2, set by invalidateAll, reaches this block, so a plain setDevice does not
        // register the watchers again.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.ipAddressEdit, null, null, null, ipAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
        }
    }
}
