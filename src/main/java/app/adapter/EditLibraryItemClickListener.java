/*
 * Click listener that opens EditLibraryItemActivity for one library item, passing the item as an
 * intent extra keyed by the LibraryItem class's simple name.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.EditLibraryItemActivity;

import io.swagger.client.model.LibraryItem;

public final class EditLibraryItemClickListener implements View.OnClickListener {

    public final LibraryItem libraryItem;

    /**
     * Constructs a EditLibraryItemClickListener.
     *
     * @param libraryItem Library item to edit.
     */
    public EditLibraryItemClickListener(LibraryItem libraryItem) {
        this.libraryItem = libraryItem;
    }

    @Override
    public final void onClick(android.view.View it) {
        Context context = it.getContext();
        Intent intent = new Intent(context, EditLibraryItemActivity.class);
        // The opened screen has to read the extra under this same key; the item must be a type one
        // of the putExtra overloads accepts.
        intent.putExtra(LibraryItem.class.getSimpleName(), this.libraryItem);
        // Started from the clicked view's context, so the editor opens on top of whichever screen
        // hosts the list.
        it.getContext().startActivity(intent);
    }
}
