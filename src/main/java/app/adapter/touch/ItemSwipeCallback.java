/*
 * Lets rows of a BaseListRecyclerAdapter be swiped towards the start, painting a red strip with a
 * white remove label behind the row while it moves. A completed swipe removes nothing itself: it
 * looks up the item at the swiped position and passes it, with that position, to the adapter's
 * itemDeleteListener. Drag-to-move is turned off.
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

import app.adapter.BaseListRecyclerAdapter;

import com.alrivo.xogo.R;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ItemSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Context context;
    public final String removeLabel;
    public final int textSize;
    public Paint backgroundPaint;
    public TextPaint textPaint;

    public final BaseListRecyclerAdapter adapter;

    public ItemSwipeCallback(Context context, BaseListRecyclerAdapter mAdapter) {
        // No drag directions; swipe towards start (16)
        super(0, ItemTouchHelper.START);

        this.context = context;
        this.adapter = mAdapter;

        backgroundPaint = new Paint();
        textPaint = new TextPaint();

        String remove = context.getResources().getString(R.string.remove);
        this.removeLabel = remove;

        // Label text size in pixels is resolved once here; the padding used while drawing is
        // looked up again on every frame.
        textSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_18);

        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    // Moving is not supported
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // Swiped: hand the item and its position to the adapter's listener
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        Object item = this.adapter.getItem(position);
        // A null item from getItem skips the listener call.
        if (item != null) {
            this.adapter.itemDeleteListener.onItemPositionSelected(item, position);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1: swipe action state
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            // Content height without vertical padding, used to centre the label; the drawing below
            // happens only for zero or negative dX, that is while the row slides left.
            float height = (float) (itemView.getBottom() - itemView.getTop() - itemView.getPaddingTop() - itemView.getPaddingBottom());

            // Draw remove/delete
            if (dX <= 0) {
                // Background
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_10);
                backgroundPaint.setColor(Color.RED);
                // The strip spans from the row's right edge back by |dX|: with right 1080 and dX
                // -200 it covers 880 to 1080, so it widens as the swipe goes on.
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
                // Right-aligns the label inside the row's right padding plus the dimen_10 padding.
                float x = itemView.getWidth() - itemView.getPaddingRight() - textWidth - padding;
                // Baseline sits near mid-height: with top 0, no padding, height 100, ascent -20
                // and descent 5 it is 100 / 2.1 + |-20 - 5| / 2 ≈ 47.6 + 12.5 = 60.1.
                double y = ((height / 2.1) + (itemView.getTop() + itemView.getPaddingTop())) + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2;
                canvas.drawText(
                        removeLabel,
                        x,
                        (float)y,
                        textPaint
                );
            }
        }
        // The default implementation applies dX and dY as the row's translation, which is what
        // makes the row slide.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
