/*
 * Starts the add-library-item screen when the bound view is tapped, using startActivityForResult
 * with request code 101, which the library list screen's result handling must match.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.AddLibraryItemActivity;
import com.alrivo.xogo.screen.LibraryListActivity;

public final class AddLibraryItemClickListener implements View.OnClickListener {
    public final LibraryListActivity activity;

    public AddLibraryItemClickListener(LibraryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent i = new Intent(activity, AddLibraryItemActivity.class);
        activity.startActivityForResult(i, 101);
    }
}
