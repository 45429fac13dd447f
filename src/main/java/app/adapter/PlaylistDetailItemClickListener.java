/*
 * Forwards a playlist detail row's click to the adapter's playlistDetailItemListener, and kind
 * chooses the callback. The holder and item are cast only when a click arrives, and the listener
 * is looked up through the holder at that moment. With PlaylistDetailItemListener's default
 * methods, kind 0 ends in onScheduleClicked and kind 1 in onDurationClicked.
 */
package app.adapter;

import android.view.View;

import io.swagger.client.model.PlaylistItem;

/**
 * Holds a playlist detail view holder and the PlaylistItem it shows. Both are cast only at click
 * time, so a wrong type fails then.
 */
public final class PlaylistDetailItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public PlaylistDetailItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder playlistDetailItemViewHolder = (PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) this.holder;
                // Kind 1 reports a duplicate and kind 0 a move. Each passes the holder's position, read
                // at click time rather than when the listener was built.
                playlistDetailItemViewHolder.adapter.playlistDetailItemListener.onPlaylistItemDuplicated((PlaylistItem) this.item, playlistDetailItemViewHolder.getAdapterPosition());
                return;
            }
            throw null;
        }
        PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder playlistDetailItemViewHolder2 = (PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) this.holder;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row was removed or the
        // data changed before layout ran. That value is passed on unchanged.
        playlistDetailItemViewHolder2.adapter.playlistDetailItemListener.onPlaylistItemMoved((PlaylistItem) this.item, playlistDetailItemViewHolder2.getAdapterPosition());
    }
}
