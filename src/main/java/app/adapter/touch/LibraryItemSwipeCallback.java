/*
 * Makes LibraryAdapter rows swipeable towards the start while blocking drag-to-move, painting a
 * red strip with a white remove label behind a row as it slides. Only LibraryItemViewHolder rows
 * can swipe. When a swipe completes, the item at that position is passed with its position to the
 * adapter's libraryItemListener, and removing it is left to that listener.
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

import app.adapter.LibraryAdapter;

import com.alrivo.xogo.R;

import androidx.recyclerview.widget.ItemTouchHelper;

import io.swagger.client.model.LibraryItem;

public final class LibraryItemSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Context context;
    public final String removeLabel;
    public final int textSize;
    public Paint backgroundPaint;
    public TextPaint textPaint;

    public final LibraryAdapter adapter;

    public LibraryItemSwipeCallback(Context context, LibraryAdapter mAdapter) {
        // No drag directions; swipe towards start (16)
        super(0, ItemTouchHelper.START);

        this.context = context;
        this.adapter = mAdapter;

        backgroundPaint = new Paint();
        textPaint = new TextPaint();

        String remove = context.getResources().getString(R.string.remove);
        this.removeLabel = remove;

        // Text size is read once here; the padding used below is looked up on every drawn frame.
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

    // Letter header rows are not items, so they do not swipe
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any other holder type gets no swipe directions, so ItemTouchHelper never starts a swipe
        // on it.
        return viewHolder instanceof LibraryAdapter.LibraryItemViewHolder ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    // Swiped: hand the item and its position to the adapter's listener
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A null result from getItem skips the listener.
        LibraryItem item = this.adapter.getItem(position);
        if (item != null) {
            this.adapter.libraryItemListener.onLibraryItemPositionSelected(item, position);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1: swipe action state
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            // Row height inside its vertical padding, the base for centring the label; zero or
            // negative dX means the row is moving left, and rightward offsets draw nothing.
            float height = (float) (itemView.getBottom() - itemView.getTop() - itemView.getPaddingTop() - itemView.getPaddingBottom());

            // Draw remove/delete
            if (dX <= 0) {
                // Background
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_10);
                backgroundPaint.setColor(Color.RED);
                // Left edge right + dX tracks the row: right 720 and dX -150 give a strip from 570
                // to 720.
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
                // x is where the label starts, so that it ends dimen_10 pixels inside the row's
                // right padding.
                float x = itemView.getWidth() - itemView.getPaddingRight() - textWidth - padding;
                // Example: top 200, paddingTop 10, height 84, ascent -18 and descent 4 give 84 /
                // 2.1 + 210 + |-18 - 4| / 2 = 40 + 210 + 11 = 261.
                double y = ((height / 2.1) + (itemView.getTop() + itemView.getPaddingTop())) + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2;
                canvas.drawText(
                        removeLabel,
                        x,
                        (float)y,
                        textPaint
                );
            }
        }
        // The default implementation moves the row by dX and dY; skipping it would leave the row
        // still while only the strip grows.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
