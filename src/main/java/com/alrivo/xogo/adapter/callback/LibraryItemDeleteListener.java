/*
 * Routes the two LibraryItemListener callbacks through default methods, so an implementing screen
 * writes only onItemClick and onItemSwipeDelete.
 */
package com.alrivo.xogo.adapter.callback;

import app.adapter.callback.LibraryItemListener;

import io.swagger.client.model.LibraryItem;

/**
 * The library list screen as its adapter reaches it: a tap on a row, and a swipe to delete. It is
 * the LibraryItemListener that the swipe callback reports to.
 */
public interface LibraryItemDeleteListener extends LibraryItemListener {
    void onItemClick(LibraryItem libraryItem);

    void onItemSwipeDelete(LibraryItem libraryItem, int position);

    @Override
    default void onLibraryItemSelected(LibraryItem libraryItem) {
        onItemClick(libraryItem);
    }

    @Override
    default void onLibraryItemPositionSelected(LibraryItem libraryItem, int position) {
        // The position is passed on unchanged with the item.
        onItemSwipeDelete(libraryItem, position);
    }
}
