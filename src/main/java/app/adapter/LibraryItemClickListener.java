package app.adapter;

import android.view.View;

import io.swagger.client.model.LibraryItem;

public final class LibraryItemClickListener implements View.OnClickListener {

    public final LibraryAdapter.LibraryItemViewHolder holder;
    public final LibraryItem item;

    /**
     * Constructs a LibraryItemClickListener.
     *
     * @param holder The ViewHolder of the clicked item.
     * @param item   The LibraryItem of the clicked item.
     */
    public LibraryItemClickListener(LibraryAdapter.LibraryItemViewHolder holder, LibraryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View it) {
        // Only forwards the item; the adapter's listener is looked up through the holder at click
        // time.
        this.holder.adapter.itemListener.onItemClick(item);
    }
}
