package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alrivo.xogo.R;

import io.swagger.client.model.NECDevice;

/**
 * Binds one NECDevice to a list row. Dirty bits: 0x1 device replaced, 0x2 full rebind. Either bit
 * rewrites both text fields.
 */
public class DeviceItemBinding extends DeviceEditBinding  {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteButton, 3);
    }
    // listeners
    public e0.k.g ipAddressListener = new e0.k.g() {
        @Override
        public void a() {
            // Inverse of device.ipAddress
            String ipAddress = d0.a.a.a.a.c(ipAddressEdit);
            NECDevice device = DeviceItemBinding.this.mDevice;
            if (device != null) {
                device.setIpAddress(ipAddress);
            }
        }
    };
    public e0.k.g nameListener = new e0.k.g() {
        @Override
        public void a() {
            // Inverse of device.name
            String name = d0.a.a.a.a.c(nameEdit);
            NECDevice device = DeviceItemBinding.this.mDevice;
            if (device != null) {
                device.setName(name);
            }
        }
    };
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public DeviceItemBinding(e0.k.e bindingComponent, View root) {
        // 4 covers slots 0 to 3. deleteButton gets slot 3 from sViewsWithIds.
        this (bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(e0.k.e bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the IP address field and slot 1 is the name field. Local field count is 0
        // because nothing is observed.
        super (bindingComponent, root, 0, (android.widget.ImageButton) bindings[3], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[1]);
        // initialize components
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ipAddressEdit.setTag(null);
        nameEdit.setTag(null);
        // root tag
        root.setTag(e0.k.l.a.dataBinding, this);
        // invalidate
        e();
    }

    public void setDevice(NECDevice value) {
        this.mDevice = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        super.f();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setDevice((NECDevice) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = null;
        java.lang.String deviceIpAddress = null;
        NECDevice device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device, both fields are set to null text.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                    // read device.ipAddress
                    deviceIpAddress = device.getIpAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            d0.a.a.a.a.a(this.ipAddressEdit, deviceIpAddress);
            d0.a.a.a.a.a(this.nameEdit, deviceName);
        }
        // The listeners are attached only on a full rebind (0x2), not when the device is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            d0.a.a.a.a.a(this.ipAddressEdit, null, null, null, ipAddressListener);
            d0.a.a.a.a.a(this.nameEdit, null, null, null, nameListener);
        }
    }
}
