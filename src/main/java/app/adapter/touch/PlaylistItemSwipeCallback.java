/*
 * Drives drag-and-drop reordering and swipe deletion for playlist rows in a
 * PlaylistDetailRecyclerAdapter. A long press starts a drag, and each move swaps entries step by
 * step in the adapter's itemList before telling the adapter through moveItem. A swipe towards the
 * start calls deleteItem on the adapter. The adapter also hears onRowSelected when a row is picked
 * up and onRowClear when interaction with it ends, and a red remove strip is painted behind swiped
 * rows.
 */
package app.adapter.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaylistDetailRecyclerAdapter;

import app.logging.AppLog;

import com.alrivo.xogo.R;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Collections;

public final class PlaylistItemSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Context context;
    public final String removeLabel;
    public final int textSize;
    public Paint backgroundPaint;
    public TextPaint textPaint;

    public final PlaylistDetailRecyclerAdapter adapter;

    public PlaylistItemSwipeCallback(Context context, PlaylistDetailRecyclerAdapter mAdapter) {
        // Drag: up, down, start and end (51); swipe: start (16)
        super(51, 16);

        this.context = context;
        this.adapter = mAdapter;

        backgroundPaint = new Paint();
        textPaint = new TextPaint();

        String remove = this.context.getResources().getString(R.string.remove);
        this.removeLabel = remove;

        textSize = this.context.getResources().getDimensionPixelSize(R.dimen.dimen_18);

        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    // Swiped: let the adapter delete the row
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        AppLog.INSTANCE.logWithTag(getClass().getSimpleName(), "onSwiped " + position);

        // Other holder types are swiped without any deletion call.
        if (viewHolder instanceof PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) {
            this.adapter.deleteItem((PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder)viewHolder);
        }

    }

    /**
     * Returns the packed value 51 << 16 | 16 << 8 | 51 = 3342336 + 4096 + 51 for every holder
     * type, so any row can be dragged or swiped, including holders other than
     * PlaylistDetailItemViewHolder.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Movement flags: drag up, down, start and end (51), swipe start (16)
        return 3346483;
    }

    /**
     * A long press on any row starts a drag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Swipes can start from a touch anywhere on a row.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    // Moves the dragged item through the list one step at a time
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();

        // Adjacent swaps shift every entry in between by one: moving from 1 to 3 swaps 1 and 2,
        // then 2 and 3, so the dragged entry lands at 3 and the former entries at 2 and 3 move to
        // 1 and 2.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.itemList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.itemList, i, i - 1);
            }
        }

        // The list is already reordered when moveItem(from, to) runs.
        adapter.moveItem(from, to);
        // Returning false means ItemTouchHelper does not call onMoved afterwards.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1: swipe action state
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            // Row height inside its vertical padding, used to centre the label.
            float height = (float) (itemView.getBottom() - itemView.getTop() - itemView.getPaddingTop() - itemView.getPaddingBottom());

            // Draw remove/delete
            if (dX <= 0) {
                // Background
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_10);
                // The strip runs from right + dX to the row's right edge, so with dX -300 it is
                // 300 pixels wide.
                backgroundPaint.setColor(Color.RED);
                canvas.drawRect(
                        new RectF(
                                itemView.getRight() + dX,
                                itemView.getTop(),
                                itemView.getRight(),
                                itemView.getBottom()
                        ),
                        backgroundPaint
                );

                // Text
                float textWidth = textPaint.measureText(removeLabel);
                // The label ends dimen_10 pixels left of the row's right padding.
                float x = itemView.getWidth() - itemView.getPaddingRight() - textWidth - padding;
                // Baseline example: height 120, top 0, no padding, ascent -21 and descent 6 give
                // 120 / 2.1 + |-21 - 6| / 2 ≈ 57.1 + 13.5 = 70.6.
                double y = ((height / 2.1) + (itemView.getTop() + itemView.getPaddingTop())) + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2;
                canvas.drawText(
                        removeLabel,
                        x,
                        (float)y,
                        textPaint
                );
            }
        }
        // Called in every action state, including while dragging, so the default implementation
        // moves the row by dX and dY.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    // Interaction with a row ended
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the row's view state before the adapter reacts.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) {
            AppLog.INSTANCE.logWithTag(getClass().getSimpleName(), "clearView " + ((PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder)viewHolder).getAdapterPosition());
            adapter.onRowClear((PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder)viewHolder);
        }
    }

    // A row was picked up for dragging or swiping
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 0: idle action state
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Only a drag or swipe starting reaches this call; the idle notification passes
            // straight to super.
            if (viewHolder instanceof PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) {
                AppLog.INSTANCE.logWithTag(getClass().getSimpleName(), "onSelectedChanged " + ((PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) viewHolder).getAdapterPosition());
                adapter.onRowSelected((PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder) viewHolder);
            }
        }
        // super runs after the adapter call in every state.
        super.onSelectedChanged(viewHolder, actionState);
    }
}
