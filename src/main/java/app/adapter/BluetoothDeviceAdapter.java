/*
 * Lists BluetoothDevice rows by name and activates the row whose index equals the inherited
 * selectedPosition. Each bind attaches a fresh click listener that holds the row's holder and
 * device. The holder leads back to this adapter, and the selection lives in the BtDeviceSelection
 * fields.
 */
package app.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;

import java.util.List;

/**
 * RecyclerView.Adapter for the players found over Bluetooth: one row each, the chosen one marked.
 */
public final class BluetoothDeviceAdapter extends BtDeviceSelection {

    public final List<BluetoothDevice> devices;

    public BluetoothDeviceAdapter(List<BluetoothDevice> devices) {
        this.devices = devices;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to one.
        // attachToRoot is false because RecyclerView adds the row itself.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        ((TextView) holder.itemView).setText(device.getName());
        // At -1 no row matches, so none is activated. Every bind sets the flag again, which clears
        // a recycled row's old mark.
        holder.itemView.setActivated(position == selectedPosition);
        holder.itemView.setOnClickListener(new BluetoothDeviceClickListener(holder, device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public DeviceViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Gives code that holds only the holder a way to reach this adapter's selection fields.
         */
        public BluetoothDeviceAdapter getAdapter() {
            return BluetoothDeviceAdapter.this;
        }
    }
}
