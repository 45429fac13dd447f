/*
 * Dialog button handler that clears the activity's itemInPlaylist and rebinds the row at the view
 * model's recorded delete position, redrawing it without deleting anything.
 */
package app.list;

import android.content.DialogInterface;

import com.alrivo.xogo.screen.LibraryListActivity;

public final class RefreshLibraryListener implements DialogInterface.OnClickListener {
    public final LibraryListActivity activity;

    public RefreshLibraryListener(LibraryListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.itemInPlaylist = null;
        LibraryListActivity.adapterOf(this.activity)
                .notifyItemChanged(activity.getLibraryItemViewModel().getLibraryItemDeletePosition());
    }
}
