package app.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import io.swagger.client.model.NECDevice;

/**
 * View.onClickListener which removes the NECDevice from the adapter's list
 * and notifies the adapter when clicked.
 */
public final class NECDeviceRemoveClickListener implements View.OnClickListener {
    public final NECDeviceListRecyclerAdapter.NECDeviceViewHolder holder;
    public final NECDevice device;

    /**
     * Constructs a NECDeviceRemoveClickListener which removes the device as soon as it is called.
     *
     * @param holder The item which will removed in RecyclerView.
     * @param device The NECDevice to remove.
     */
    public NECDeviceRemoveClickListener(@NotNull NECDeviceListRecyclerAdapter.NECDeviceViewHolder holder, NECDevice device) {
        this.holder = holder;
        this.device = device;
    }

    /**
     * Removes the NECDevice from the list and notifies the adapter at the holder's position.
     *
     * @param it View which was clicked.
     */
    @Override
    public final void onClick(View it) {
        // Removes by equality, so only the first element equal to this device is removed, and
        // nothing if none matches.
        holder.adapter.devices.remove(device);
        // The list is already shorter when this call runs.
        holder.adapter.notifyItemRemoved(holder.getAdapterPosition());
    }
}
