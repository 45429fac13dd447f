/*
 * One OnClickListener class serves two row actions, and kind chooses between them at construction.
 * The holder and player are stored untyped and cast only when a click arrives. The adapter's
 * listener field is also read then, so a listener replaced after binding still receives the call.
 */
package app.adapter;

import android.view.View;

import io.swagger.client.model.Player;

/**
 * Row click listener. Kind 0 calls the adapter's deleteListener and kind 1 its itemDeleteListener,
 * both with the row's player.
 */
public final class DeviceListItemClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life: 0 or 1.
     */
    public final int kind;
    public final Object holder;
    public final Object player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((DeviceListRecyclerAdapter.DeviceListItemViewHolder) this.holder).adapter.deleteListener.onRealtimeClick((Player) this.player);
        } else if (i != 1) {
            throw null;
        } else {
            ((DeviceListRecyclerAdapter.DeviceListItemViewHolder) this.holder).adapter.itemDeleteListener.onItemSelected((Player) this.player);
        }
    }

    /**
     * The argument order is holder first, then player.
     */
    public DeviceListItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.player = obj2;
        this.holder = obj;
    }
}
