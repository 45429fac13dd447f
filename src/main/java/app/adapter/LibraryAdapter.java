/*
 * Pages LibraryItem rows into one inflated layout that holds both a letter header and an item row,
 * and hides whichever half the view type does not use. PagedListAdapter diffs new pages with
 * DiffUtilCallBack and binds the rows that changed. bind clears the item's isDataChanged flag, so
 * an edited item forces one rebind and then compares normally again. A single listener object
 * serves both the tap path and the swipe path.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.callback.LibraryItemListener;

import com.alrivo.xogo.R;
import com.alrivo.xogo.adapter.callback.LibraryItemDeleteListener;
import com.bumptech.glide.Glide;

import java.util.Objects;

import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemType;

/**
 * The library list's paged adapter (LibraryListRecyclerAdapter to the screen). Rows flagged
 * isAlphabetHeader show their letter; the others show the item and forward taps to itemListener.
 * Swipes reach libraryItemListener through LibraryItemSwipeCallback.
 */
public final class LibraryAdapter extends PagedListAdapter<LibraryItem, RecyclerView.ViewHolder> {
    /**
     * View type of alphabet header rows. Item rows and positions not yet loaded use 0.
     */
    private static final int HEADER = 1;

    public final LibraryItemDeleteListener itemListener;
    public final LibraryItemListener libraryItemListener;

    /**
     * One argument fills both fields, so a LibraryItemDeleteListener is also a
     * LibraryItemListener, and taps and swipes reach the same object.
     */
    public LibraryAdapter(LibraryItemDeleteListener listener) {
        super(new DiffUtilCallBack());
        this.itemListener = listener;
        this.libraryItemListener = listener;
    }

    // Public so the swipe callback can read the swiped row's item
    @Override
    public LibraryItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // getItem returns null for a placeholder position not yet paged in. Reading it also asks
        // the paged list to load around that position.
        LibraryItem item = getItem(position);
        return item != null && item.isAlphabetHeader ? HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false);
        // A holder keeps its view type for life, so hiding the unused half once at creation is
        // enough and binding never toggles visibility.
        if (viewType == HEADER) {
            view.findViewById(R.id.libraryItemRow).setVisibility(View.GONE);
            return new HeaderViewHolder(view);
        }
        view.findViewById(R.id.libraryHeaderText).setVisibility(View.GONE);
        return new LibraryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryItem item = getItem(position);
        // A placeholder row is left as it was, and it is bound again when its item loads and the
        // list reports the change.
        if (item == null) {
            return;
        }
        if (holder instanceof LibraryItemViewHolder) {
            ((LibraryItemViewHolder) holder).bind(item);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.libraryHeaderText)).setText(item.getName());
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class LibraryItemViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, used by the row click listener.
        public final LibraryAdapter adapter = LibraryAdapter.this;

        public LibraryItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(LibraryItem item) {
            // Clearing the flag makes later diffs in areContentsTheSame treat the item as
            // unchanged. If the flag stayed true, the row would be rebound on every diff.
            item.isDataChanged = false;
            ((TextView) itemView.findViewById(R.id.libraryItemName)).setText(item.getName());
            ImageView image = itemView.findViewById(R.id.libraryItemImage);
            // HTML apps and URLs show their bundled icons, other items their thumbnail
            if (item.getLibraryItemType() == LibraryItemType.HTMLAPP) {
                image.setImageResource(R.drawable.appcube_small);
            } else if (item.getLibraryItemType() == LibraryItemType.URL) {
                image.setImageResource(R.drawable.asset_url_small);
            } else if (item.getThumbnailUrl() == null) {
                image.setImageResource(R.drawable.no_image_in_playlist);
            } else {
                Glide.with(itemView.getContext()).load(item.getThumbnailUrl()).into(image);
            }
            // Items already in the playlist are shown faded; the screen ignores their taps.
            itemView.setAlpha(item.hasRelatedPlaylist ? 0.4f : 1f);
            // A new listener on each bind replaces the previous one, so a recycled row's tap
            // reports the item it shows now.
            itemView.setOnClickListener(new LibraryItemClickListener(this, item));
        }
    }

    public static final class DiffUtilCallBack extends DiffUtil.ItemCallback<LibraryItem> {
        @Override
        public boolean areItemsTheSame(LibraryItem oldItem, LibraryItem newItem) {
            // Headers match by name and items by id. An old header "A" and a new header "A" are
            // the same row, but a header and an item never are, even when their keys are equal.
            // Objects.equals also lets two null keys match.
            return oldItem.isAlphabetHeader == newItem.isAlphabetHeader
                    && Objects.equals(oldItem.isAlphabetHeader ? oldItem.getName() : oldItem.getId(),
                    newItem.isAlphabetHeader ? newItem.getName() : newItem.getId());
        }

        // An item returned by the editor carries isDataChanged, so its row is bound again
        @Override
        public boolean areContentsTheSame(LibraryItem oldItem, LibraryItem newItem) {
            // hasRelatedPlaylist is compared in addition to equals, so toggling it rebinds the row
            // and updates its fade.
            return oldItem.equals(newItem) && oldItem.hasRelatedPlaylist == newItem.hasRelatedPlaylist
                    && !newItem.isDataChanged;
        }
    }
}
