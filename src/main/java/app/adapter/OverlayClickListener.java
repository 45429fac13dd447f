package app.adapter;

import android.view.View;

import io.swagger.client.model.Overlay;

public final class OverlayClickListener implements View.OnClickListener {

    public final OverlayListRecyclerAdapter.OverlayItemViewHolder holder;
    public final Overlay overlay;

    /**
     * Constructs a OverlayClickListener.
     *
     * @param holder  The ViewHolder of the clicked item.
     * @param overlay The Overlay of the clicked item.
     */
    public OverlayClickListener(OverlayListRecyclerAdapter.OverlayItemViewHolder holder, Overlay overlay) {
        this.holder = holder;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View it) {
        // Only forwards the overlay to the adapter's listener.
        holder.adapter.listener.onItemClick(overlay);
    }
}
