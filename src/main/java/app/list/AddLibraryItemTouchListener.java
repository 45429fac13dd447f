package app.list;

import android.view.MotionEvent;
import android.view.View;

import com.alrivo.xogo.screen.AddLibraryItemActivity;

/**
 * Touch listener for AddLibraryItemActivity. Kind 0 sets the touch flag false and kind 1 sets it to
 * true. Any other kind throws NullPointerException.
 */
public final class AddLibraryItemTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int i = this.kind;
        if (i == 0) {
            AddLibraryItemActivity.getLibraryItemViewModel((AddLibraryItemActivity) this.target).getTouchFlag().setValue(false);
            // Returning false leaves the touch unconsumed, so the view still handles it.
            return false;
        } else if (i != 1) {
            throw null;
        } else {
            AddLibraryItemActivity.getLibraryItemViewModel((AddLibraryItemActivity) this.target).getTouchFlag().setValue(true);
            return false;
        }
    }

    public AddLibraryItemTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
