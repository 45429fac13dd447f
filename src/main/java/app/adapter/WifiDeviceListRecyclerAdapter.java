/*
 * Lists scanned networks by SSID and activates the row whose index equals the inherited
 * selectedPosition. Each bind attaches a WifiDeviceClickListener that holds the holder and the
 * network. The holder's state field leads to the selection kept in WifiDeviceState.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;
import com.alrivo.xogo.model.WifiDevice;

import java.util.List;

/**
 * RecyclerView.Adapter for the scanned Wi-Fi networks: one row per SSID, the chosen one marked.
 */
public final class WifiDeviceListRecyclerAdapter extends WifiDeviceState {

    public final List<WifiDevice> devices;

    public WifiDeviceListRecyclerAdapter(List<WifiDevice> devices) {
        this.devices = devices;
    }

    @Override
    public WifiDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_scan_device with the Bluetooth list. Its root must be a TextView, because
        // binding casts itemView to one.
        return new WifiDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_device, parent, false));
    }

    @Override
    public void onBindViewHolder(WifiDeviceViewHolder holder, int position) {
        WifiDevice device = devices.get(position);
        ((TextView) holder.itemView).setText(device.getSsid());
        // At -1 no row matches. Every bind sets the flag again, which clears a recycled row's old
        // mark.
        holder.itemView.setActivated(position == selectedPosition);
        holder.itemView.setOnClickListener(new WifiDeviceClickListener(holder, device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public final class WifiDeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as WifiDeviceState, so code that holds only the holder reaches device and
         * selectedPosition without knowing the concrete adapter.
         */
        public final WifiDeviceState state = WifiDeviceListRecyclerAdapter.this;

        public WifiDeviceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
