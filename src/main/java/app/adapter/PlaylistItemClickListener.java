/*
 * Click listener that marks one row of a PlaylistItemsAdapter as selected, writing its position
 * into the adapter's selection model and publishing that row's item through the model's LiveData.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.swagger.client.model.PlaylistItem;

/**
 * View.onClickListener which selects the clicked playlist item.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {

    public final PlaylistItemsAdapter.PlaylistItemViewHolder holder;

    public PlaylistItemClickListener(PlaylistItemsAdapter.PlaylistItemViewHolder holder, PlaylistItem item) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // A holder that was removed or not yet laid out reports NO_POSITION (-1), and
        // items.get(-1) would throw, so such clicks are ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        holder.adapter.selectionModel.setSelectedPosition(holder.getAdapterPosition());
        androidx.lifecycle.MutableLiveData liveData = holder.adapter.selectionModel.getSelectedItem();
        // setValue has to run on the main thread, which holds because click callbacks arrive
        // there.
        liveData.setValue(holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
