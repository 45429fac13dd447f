/*
 * Reacts to a count update on the library list screen by making its item-in-playlist view visible.
 * The count value is not read, so a count of zero still shows the view.
 */
package app.list;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alrivo.xogo.screen.LibraryListActivity;

public final class LibraryCountObserver implements Observer<Integer> {
    public final LibraryListActivity activity;

    public LibraryCountObserver(LibraryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer count) {
        // When the view is null, the update is skipped.
        if (activity.itemInPlaylist != null) {
            activity.itemInPlaylist.setVisibility(View.VISIBLE);
        }
    }
}
