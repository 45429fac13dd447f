/*
 * Adds a left gap to every RecyclerView item, equal to a drawable's intrinsic width.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawableSpacingDecoration extends RecyclerView.ItemDecoration {

    public int width;

    public DrawableSpacingDecoration(Drawable drawable) {
        // A null drawable gives no gap; a drawable with no intrinsic width reports -1.
        this.width = drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    // Offsets each item on the left by the drawable's width
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only left is set; super has already zeroed the other sides.
        outRect.left = this.width;
    }
}
