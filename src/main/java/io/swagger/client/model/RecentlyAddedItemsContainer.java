/*
 * Response holding three separate pages: one of library items, one of playlists and one of
 * players. Each getter returns null when the JSON carried no such key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The home screen's summary: the newest library items, playlists and players, each page with
 * the total count of its kind.
 */
public class RecentlyAddedItemsContainer {
    @SerializedName("libraryItems")
    public PaginatedListOfLibraryItem libraryItems = null;
    @SerializedName("playlists")
    public PaginatedListOfPlaylist playlists = null;
    @SerializedName("players")
    public PaginatedListOfPlayer players = null;

    public PaginatedListOfLibraryItem getLibraryItems() {
        return libraryItems;
    }

    public PaginatedListOfPlaylist getPlaylists() {
        return playlists;
    }

    public PaginatedListOfPlayer getPlayers() {
        return players;
    }
}
