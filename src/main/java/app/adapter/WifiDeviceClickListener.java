package app.adapter;

import android.view.View;

import com.alrivo.xogo.model.WifiDevice;

/**
 * View.onClickListener which selects the clicked WifiDevice and refreshes the list.
 */
public final class WifiDeviceClickListener implements View.OnClickListener {

    public final WifiDeviceListRecyclerAdapter.WifiDeviceViewHolder holder;
    public final WifiDevice device;

    /**
     * Constructs a WifiDeviceClickListener.
     *
     * @param holder The ViewHolder of the clicked item.
     * @param device The WifiDevice of the clicked item.
     */
    public WifiDeviceClickListener(WifiDeviceListRecyclerAdapter.WifiDeviceViewHolder holder, WifiDevice device) {
        this.holder = holder;
        this.device = device;
    }

    /**
     * Stores the selected device and its position and refreshes the list.
     *
     * @param it View which was clicked.
     */
    @Override
    public final void onClick(View it) {
        // Both fields are set before the call below, so anything it triggers sees the new
        // selection.
        holder.state.device = device;
        holder.state.selectedPosition = holder.getAdapterPosition();
        holder.state.notifyDataSetChanged();
    }
}
