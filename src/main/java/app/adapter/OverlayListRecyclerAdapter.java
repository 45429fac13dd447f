package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.adapter.callback.BaseListItemDeleteListener;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.R;

import org.jetbrains.annotations.NotNull;

import io.swagger.client.model.Overlay;

/**
 * RecyclerView.Adapter for the Overlay List
 *
 * @see BaseListRecyclerAdapter
 */
final public class OverlayListRecyclerAdapter extends BaseListRecyclerAdapter {

    /** The row click listener reaches the screen under this name. */
    public final BaseListItemDeleteListener listener;

    /**
     * Constructs a OverlayListRecyclerAdapter which sets the initial values.
     *
     * @param baseListItemDeleteListener Remove events listener.
     */
    public OverlayListRecyclerAdapter(@NotNull BaseListItemDeleteListener baseListItemDeleteListener) {
        // All state lives in the base class; this adapter only adds the row layout and binding.
        super(baseListItemDeleteListener);
        this.listener = baseListItemDeleteListener;
    }

    /**
     * Called by RecyclerView to create new layouts for holders.
     *
     * @param parent   The ViewGroup into which the new View will be added
     *                 after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return OverlayItemViewHolder
     * @see OverlayItemViewHolder
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        @NotNull View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_overlay, parent, false);
        return new OverlayListRecyclerAdapter.OverlayItemViewHolder(view);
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
        if (!(holder instanceof OverlayListRecyclerAdapter.OverlayItemViewHolder)) {
            return;
        }

        OverlayListRecyclerAdapter.OverlayItemViewHolder listItemHolder = (OverlayListRecyclerAdapter.OverlayItemViewHolder) holder;

        Object item = getItem(position);

        // Null and non-Overlay items are skipped, so that row keeps what it showed last.
        if (item != null && item instanceof Overlay) {
            listItemHolder.bind((Overlay) item);
        }
    }

    /**
     * Holds a View of an overlay list item.
     */
    public final class OverlayItemViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, used by the row click listener.
        final OverlayListRecyclerAdapter adapter = OverlayListRecyclerAdapter.this;

        /**
         * @param itemView Overlay list item View.
         */
        public OverlayItemViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        /**
         * Binds the given Overlay to the ViewHolder.
         *
         * @param overlay (Overlay)
         */
        public void bind(final Overlay overlay) {

            // Binding an overlay always clears its changed flag.
            overlay.isDataChanged = false;

            //Populate name
            final TextView playlistItemName = itemView.findViewById(ViewIds.overlayItemName);
            playlistItemName.setText(overlay.getName());

            // Load Image
            final ImageView overlayImage = itemView.findViewById(ViewIds.overlayItemImage);
            Context ctx = itemView.getContext();

            // A null thumbnail URL shows the placeholder image.
            if (overlay.getThumbnailUrl() == null) {
                overlayImage.setImageResource(R.drawable.no_image_in_playlist_dark);
            } else {
                // Glide tied to the row's context stops loading when that context's lifecycle
                // ends.
                Glide
                        .with(ctx)
                        .load(overlay.getThumbnailUrl())
                        .into(overlayImage);
            }

            //Row click action
            itemView.setOnClickListener(new OverlayClickListener(this, overlay));
        }
    }
}
