/*
 * Click handler for a Bluetooth device row that stores the tapped device and the row's position on
 * the holder's adapter, then rebinds every row so all of them see the new selection.
 */
package app.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;

public final class BluetoothDeviceClickListener implements View.OnClickListener {
    public final BluetoothDeviceAdapter.DeviceViewHolder holder;
    public final BluetoothDevice device;

    @Override
    public final void onClick(View v) {
        BluetoothDeviceAdapter.DeviceViewHolder viewHolder = holder;
        BluetoothDeviceAdapter adapter = viewHolder.getAdapter();
        adapter.device = device;
        // getAdapterPosition returns -1 when the row has no current position, and that value is
        // stored as is.
        adapter.selectedPosition = viewHolder.getAdapterPosition();
        adapter.notifyDataSetChanged();
    }

    public BluetoothDeviceClickListener(BluetoothDeviceAdapter.DeviceViewHolder holder, BluetoothDevice device) {
        this.holder = holder;
        this.device = device;
    }
}
