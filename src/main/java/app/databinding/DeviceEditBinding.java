/*
 * Abstract base for a device row binding: it holds the device being edited in mDevice, and the
 * IP-address and name text fields that the concrete subclass passes up from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import io.swagger.client.model.NECDevice;

public abstract class DeviceEditBinding extends ViewDataBinding {
    /**
     * DeviceItemBinding writes this in setDevice and reads it in its binding pass and its inverse
     * listeners; it may be null.
     */
    public NECDevice mDevice;
    public final EditText ipAddressEdit;
    public final EditText nameEdit;

    public DeviceEditBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageButton deleteButton, android.widget.EditText ipAddressEdit, android.widget.EditText nameEdit) {
        super (bindingComponent, root, localFieldCount );
        this.ipAddressEdit = ipAddressEdit;
        this.nameEdit = nameEdit;
    }
}
