/*
 * Lists a playlist's items with thumbnail and name, and highlights the row at selectedPosition.
 * Each bind attaches a PlaylistItemClickListener built from the holder and the item. The holder
 * leads back to this adapter, its items and its ListViewModel. selectedPosition is a plain field:
 * changing it redraws nothing until the affected rows are bound again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListViewModel;

import com.alrivo.xogo.R;
import com.bumptech.glide.Glide;

import java.util.List;

import io.swagger.client.model.PlaylistItem;

/**
 * RecyclerView.Adapter for the realtime screen's assets: the playlist's items, the one the player
 * shows marked. A tap selects the item in the selection model.
 */
public final class PlaylistItemsAdapter extends RecyclerView.Adapter<PlaylistItemsAdapter.PlaylistItemViewHolder> {

    public final List<PlaylistItem> items;
    public final ListViewModel selectionModel;
    /**
     * Starts at 0, the int default, so the first row is marked until a caller sets another index.
     */
    public int selectedPosition;

    public PlaylistItemsAdapter(List<PlaylistItem> items, ListViewModel selectionModel) {
        this.items = items;
        this.selectionModel = selectionModel;
    }

    @Override
    public PlaylistItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_realtime_asset, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaylistItemViewHolder holder, int position) {
        holder.bind(items.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the thumbnail and name of one item.
     */
    public final class PlaylistItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets code that holds only the holder reach the items, the selection model and
         * selectedPosition.
         */
        public final PlaylistItemsAdapter adapter = PlaylistItemsAdapter.this;

        public PlaylistItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(PlaylistItem item, boolean selected) {
            ((TextView) itemView.findViewById(R.id.itemName)).setText(item.getName());
            ImageView image = itemView.findViewById(R.id.itemImage);
            // Glide.with(image) ties the load to the view's lifecycle. into(image) cancels any
            // earlier request on the same view, so a recycled row never receives the previous
            // item's image.
            Glide.with(image).load(item.getThumbnailUrl()).placeholder(R.drawable.no_image_in_playlist).into(image);
            // Color 0 is fully transparent, so binding an unselected row also clears the mark a
            // recycled row may still carry.
            itemView.setBackgroundColor(selected ? ContextCompat.getColor(itemView.getContext(), R.color.realtime_selected_item) : 0);
            itemView.setOnClickListener(new PlaylistItemClickListener(this, item));
        }
    }
}
