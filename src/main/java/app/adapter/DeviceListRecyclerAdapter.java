package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.adapter.callback.DeviceListDeleteListener;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.R;
import com.alrivo.xogo.model.LicenseStatusModel;

import org.jetbrains.annotations.NotNull;

import io.swagger.client.model.Player;

/**
 * RecyclerView.Adapter for setting's Device List
 *
 * @see BaseListRecyclerAdapter
 */
public final class DeviceListRecyclerAdapter extends BaseListRecyclerAdapter {

    /**
     * Kept with its narrower type so callers get the device-specific listener without casting the
     * one passed to the base class.
     */
    public final DeviceListDeleteListener deleteListener;

    /**
     * Constructs a DeviceListRecyclerAdapter which sets the initial values.
     *
     * @param baseListItemDeleteListener Remove events listener.
     */
    public DeviceListRecyclerAdapter(@NotNull DeviceListDeleteListener baseListItemDeleteListener) {
        super(baseListItemDeleteListener);
        this.deleteListener = baseListItemDeleteListener;
    }

    /**
     * Called by RecyclerView to create new layouts for holders.
     *
     * @param parent   The ViewGroup into which the new View will be added
     *                 after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return DeviceListItemViewHolder
     * @see DeviceListItemViewHolder
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        @NotNull View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_device_list, parent, false);
        return new DeviceListItemViewHolder(view);
    }

    /**
     * Called by RecyclerView to display the relevant data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        // Holders of any other type are left untouched.
        if (!(holder instanceof DeviceListItemViewHolder)) {
            return;
        }

        DeviceListItemViewHolder listItemHolder = (DeviceListItemViewHolder) holder;

        Object item = getItem(position);

        // A null item is not bound, so that row keeps whatever it showed last.
        if (item != null) {
            // Items in this adapter must be Player; any other type throws ClassCastException here.
            listItemHolder.bind((Player) item);
        }
    }

    /**
     * Holds a View of a device list item.
     */
    public final class DeviceListItemViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, used by the row click listeners.
        public final DeviceListRecyclerAdapter adapter = DeviceListRecyclerAdapter.this;

        /**
         * @param itemView Device list item View.
         */
        public DeviceListItemViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        /**
         * Binds the given Player to the ViewHolder.
         *
         * @param player (Player)
         */
        public void bind(final Player player) {

            // Binding a player always clears its changed flag.
            player.isDataChanged = false;

            final TextView playerName = itemView.findViewById(ViewIds.playerName);
            playerName.setText(player.getName());

            final TextView playlistName = itemView.findViewById(ViewIds.associatedPlaylistName);
            playlistName.setText(player.getName());

            final TextView playerStatus = itemView.findViewById(ViewIds.playerStatus);
            playerStatus.setText(player.getScheduledDownloadProgressStatus());

            // Both branches set all three icons and the playlist name because rows are recycled
            // and would otherwise keep the previous player's state.
            if (player.getAssociatedPlaylist() == null) {
                final TextView associatedPlaylistName = itemView.findViewById(ViewIds.associatedPlaylistName);
                associatedPlaylistName.setText(itemView.getContext().getString(R.string.no_current_playlist));

                final ImageView addPlaylistIcon = itemView.findViewById(ViewIds.addPlaylistIcon);
                addPlaylistIcon.setVisibility(View.VISIBLE);

                final ImageView realtimeIcon = itemView.findViewById(ViewIds.hasPlaylistIcon);
                realtimeIcon.setVisibility(View.GONE);

                final ImageView realtimeImage = itemView.findViewById(ViewIds.realtimeIcon);
                realtimeImage.setVisibility(View.GONE);

            } else {
                final TextView associatedPlaylistName = itemView.findViewById(ViewIds.associatedPlaylistName);
                associatedPlaylistName.setText(player.getAssociatedPlaylist().getName());

                final ImageView addPlaylistIcon = itemView.findViewById(ViewIds.addPlaylistIcon);
                addPlaylistIcon.setVisibility(View.GONE);

                final ImageView realtimeIcon = itemView.findViewById(ViewIds.hasPlaylistIcon);
                realtimeIcon.setVisibility(View.VISIBLE);

                final ImageView realtimeImage = itemView.findViewById(ViewIds.realtimeIcon);
                realtimeImage.setVisibility(View.VISIBLE);

            }

            // Load Image
            final ImageView deviceImage = itemView.findViewById(ViewIds.deviceImage);
            Context ctx = itemView.getContext();
            // A missing licence shows the frozen image. Frozen and past-due images take precedence
            // over the thumbnail.
            if (player.getLicenseInfo() == null
                    || LicenseStatusModel.Frozen.name().equals(player.getLicenseInfo().getStatus().getDescription())) {
                deviceImage.setImageResource(R.drawable.billing_frozen);
            } else if (LicenseStatusModel.PastDue.name().equals(player.getLicenseInfo().getStatus().getDescription())) {
                deviceImage.setImageResource(R.drawable.billing_past_due);
            } else if (player.getThumbnailUrl() != null) {
                Glide
                        .with(ctx)
                        .load(player.getThumbnailUrl())
                        .into(deviceImage);
            } else {
                // Placeholder when the licence is neither frozen nor past due and there is no
                // thumbnail.
                deviceImage.setImageResource(R.drawable.no_device_image_dark);
            }

            //Realtime action button
            itemView.findViewById(ViewIds.realtimeIcon).setOnClickListener(new DeviceListItemClickListener(0, this, player));

            //Row click action
            itemView.setOnClickListener(new DeviceListItemClickListener(1, this, player));
        }
    }
}
