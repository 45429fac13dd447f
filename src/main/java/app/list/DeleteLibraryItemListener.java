/*
 * Dialog button handler that deletes the bound library item by its id through the library item
 * view model.
 */
package app.list;

import android.content.DialogInterface;

import com.alrivo.xogo.screen.LibraryListActivity;

import io.swagger.client.model.LibraryItem;

public final class DeleteLibraryItemListener implements DialogInterface.OnClickListener {
    public final LibraryListActivity activity;
    public final LibraryItem libraryItem;

    public DeleteLibraryItemListener(LibraryListActivity activity,
            LibraryItem libraryItem) {
        this.activity = activity;
        this.libraryItem = libraryItem;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // itemInPlaylist is cleared before the delete request, the same reset
        // RefreshLibraryListener performs.
        this.activity.itemInPlaylist = null;
        this.activity.getLibraryItemViewModel().deleteLibraryItem(this.libraryItem.getId());
    }
}
