/*
 * Feeds a shared list of library items into home-screen rows, showing only the first itemCount
 * entries. RecyclerView calls onCreateViewHolder, which inflates the row built by inflateRow, then
 * onBindViewHolder, which fills it through showRow and attaches a click listener holding that
 * row's item. The two static helpers are package-wide, so the playlist adapter draws the same row.
 * setItemCount must be called before any row appears, because the count starts at 0.
 */
package app.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.R;

import java.util.List;

import app.adapter.EditLibraryItemClickListener;
import io.swagger.client.model.LibraryItem;

/**
 * The home screen's horizontal row of recent library items; a tap opens the item's editor. The
 * item count is set by the home screen each time the list is reloaded.
 */
public final class LibraryListRecyclerAdapter extends RecyclerView.Adapter<LibraryListRecyclerAdapter.LibraryItemViewHolder> {
    public final List<LibraryItem> items;
    /**
     * Starts at 0 and is never derived from items, so it must stay at or below items.size():
     * onBindViewHolder calls items.get(position) for every position below it and would throw past
     * the end.
     */
    public int itemCount;

    public LibraryListRecyclerAdapter(List<LibraryItem> items) {
        // The caller's list itself is kept, not a copy, so later changes to it show up on the next
        // bind.
        this.items = items;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LibraryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryItemViewHolder(inflateRow(parent));
    }

    @Override
    public void onBindViewHolder(LibraryItemViewHolder holder, int position) {
        LibraryItem item = items.get(position);
        showRow(holder.itemView, item.getName(), item.getThumbnailUrl(), R.drawable.appcube_small);
        // Set on every bind because holders are recycled; this replaces the listener left from the
        // row's previous item.
        holder.itemView.setOnClickListener(new EditLibraryItemClickListener(item));
    }

    /** The row the three home lists share: a thumbnail over a name. */
    static View inflateRow(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
    }

    /** Shows the name and the thumbnail, or the placeholder when there is no thumbnail. */
    static void showRow(View row, String name, String thumbnailUrl, int placeholder) {
        ((TextView) row.findViewById(R.id.homeItemName)).setText(name);
        ImageView image = row.findViewById(R.id.homeItemImage);
        if (thumbnailUrl == null) {
            image.setImageResource(placeholder);
        } else {
            Glide.with(row.getContext()).load(thumbnailUrl).placeholder(placeholder).into(image);
        }
    }

    public static final class LibraryItemViewHolder extends RecyclerView.ViewHolder {
        public LibraryItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
