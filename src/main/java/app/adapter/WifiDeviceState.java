/*
 * Lets the adapter and its holders share one selection. At -1, selectedPosition matches no row
 * index, so no row starts activated.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.model.WifiDevice;

/**
 * The Wi-Fi list's selection: the network to send to the player and its row (-1: none).
 */
public abstract class WifiDeviceState extends RecyclerView.Adapter<WifiDeviceListRecyclerAdapter.WifiDeviceViewHolder> {
    public WifiDevice device;
    public int selectedPosition = -1;
}
