package app.ui.click;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A {@link View.OnClickListener} that passes a fixed position alongside the clicked view.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /** Callback invoked with the clicked item's position and its view. */
    public interface ItemClickCallback {
        void onItemClick(int position, @NonNull View view);
    }

    public final ItemClickCallback callback;
    public final int position;

    /**
     * The position is fixed when the listener is made; if items move afterwards, recreate the
     * listener or the callback gets a stale position.
     */
    public IndexedClickListener(@NonNull ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull View view) {
        callback.onItemClick(position, view);
    }
}
