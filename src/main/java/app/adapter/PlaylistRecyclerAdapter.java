package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.R;

import app.core.ViewIds;
import app.adapter.callback.BaseListItemDeleteListener;
import io.swagger.client.model.Playlist;
import kotlin.Metadata;

@Metadata(
        d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0001\u000fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0018\u0010\u000b\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\nH\u0016\u00a8\u0006\u0010"},
        d2 = {"Lcom/alrivo/xogo/adapter/PlaylistRecyclerAdapter;", "Lcom/alrivo/xogo/adapter/BaseListRecyclerAdapter;", "baseListItemDeleteListener", "Lcom/alrivo/xogo/adapter/callback/BaseListItemDeleteListener;", "(Lcom/alrivo/xogo/adapter/callback/BaseListItemDeleteListener;)V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "PlaylistItemViewHolder", "app_productionRelease"},
        mv = {1, 1, 16}
)
public final class PlaylistRecyclerAdapter extends BaseListRecyclerAdapter {
    public PlaylistRecyclerAdapter(BaseListItemDeleteListener baseListItemDeleteListener) {
        super(baseListItemDeleteListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);

        PlaylistItemViewHolder holder = new PlaylistItemViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaylistItemViewHolder) {
            Object item = getItem(position);
            if (item != null && item instanceof Playlist) {
                PlaylistItemViewHolder playlistHolder = (PlaylistItemViewHolder) holder;
                Playlist playlist = (Playlist) item;
                final View itemView = playlistHolder.itemView;
                playlist.isDataChanged = false;
                TextView playlistItemName = (TextView) itemView.findViewById(ViewIds.playlistItemName);
                playlistItemName.setText(playlist.getName());
                TextView playlistSummary = (TextView) itemView.findViewById(ViewIds.playlistSummary);
                playlistSummary.setText(playlist.getSummary());
                if (playlist.getThumbnailUrl() == null) {
                    ImageView playlistItemImage = (ImageView) itemView.findViewById(ViewIds.playlistItemImage);
                    playlistItemImage.setImageResource(R.drawable.no_image_in_playlist_dark);
                } else {
                    Glide.with(itemView.getContext()).load(playlist.getThumbnailUrl()).into((ImageView) itemView.findViewById(ViewIds.playlistItemImage));
                }

                playlistHolder.itemView.setOnClickListener(new PlaylistClickListener(playlistHolder, playlist));
            }
        }
    }

    public final class PlaylistItemViewHolder extends RecyclerView.ViewHolder {
        public PlaylistItemViewHolder(View itemView) {
            super(itemView);
        }

        // Adapter owning this holder, for listeners created outside of it
        public PlaylistRecyclerAdapter getAdapter() {
            return PlaylistRecyclerAdapter.this;
        }
    }
}
