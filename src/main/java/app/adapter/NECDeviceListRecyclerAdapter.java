/*
 * Binds each NECDevice to a data-binding row and wires the row's delete button. The holder keeps
 * both the binding and this adapter, so the remove listener built at bind time can reach the list.
 * The binding writes the device's values into the row's views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;

import java.util.List;

import app.databinding.DeviceItemBinding;
import io.swagger.client.model.NECDevice;

/** The advanced settings' NEC display devices: each row edits a device's name and IP address in place. */
public final class NECDeviceListRecyclerAdapter extends RecyclerView.Adapter<NECDeviceListRecyclerAdapter.NECDeviceViewHolder> {
    public final List<NECDevice> devices;

    public NECDeviceListRecyclerAdapter(List<NECDevice> devices) {
        this.devices = devices;
    }

    @NonNull
    @Override
    public NECDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil returns the generated DeviceItemBinding only because item_nec_device is
        // a data-binding layout.
        DeviceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nec_device, parent, false);
        return new NECDeviceViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NECDeviceViewHolder holder, int position) {
        NECDevice device = devices.get(position);
        holder.binding.setDevice(device);
        // Applies the new device immediately rather than on the next frame, so a recycled row
        // never shows the previous device's values while it is laid out.
        holder.binding.executePendingBindings();
        // Each bind replaces the listener, so a recycled row's button refers to the device it
        // shows now.
        holder.itemView.findViewById(R.id.deleteButton).setOnClickListener(new NECDeviceRemoveClickListener(holder, device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static final class NECDeviceViewHolder extends RecyclerView.ViewHolder {
        public final NECDeviceListRecyclerAdapter adapter;
        public final DeviceItemBinding binding;

        NECDeviceViewHolder(NECDeviceListRecyclerAdapter adapter, DeviceItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
