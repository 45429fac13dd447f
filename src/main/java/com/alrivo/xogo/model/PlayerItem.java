/*
 * The fields are final and set once in the constructor; the class has no getters.
 */
package com.alrivo.xogo.model;

/** The item a manager asks a player in realtime mode to show (the type as its ordinal). */
public class PlayerItem {
    private final String url;
    private final Integer id;
    private final int libraryItemType;

    public PlayerItem(String url, Integer id, int libraryItemType) {
        this.url = url;
        this.id = id;
        this.libraryItemType = libraryItemType;
    }
}
