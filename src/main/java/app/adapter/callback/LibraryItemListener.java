/*
 * Callbacks reporting a selected LibraryItem, with or without its list position.
 */
package app.adapter.callback;

import io.swagger.client.model.LibraryItem;

public interface LibraryItemListener {
    void onLibraryItemSelected(LibraryItem libraryItem);
    void onLibraryItemPositionSelected(LibraryItem libraryItem, int position);
}
