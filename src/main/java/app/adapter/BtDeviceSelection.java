/*
 * Puts the selection in a base class so the adapter and its holders share one state. A
 * selectedPosition of -1 matches no row index.
 */
package app.adapter;

import android.bluetooth.BluetoothDevice;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The Bluetooth list's selection: the player chosen for the Wi-Fi setup and its row (-1: none).
 */
public abstract class BtDeviceSelection extends RecyclerView.Adapter<BluetoothDeviceAdapter.DeviceViewHolder> {
    public BluetoothDevice device;
    public int selectedPosition = -1;
}
