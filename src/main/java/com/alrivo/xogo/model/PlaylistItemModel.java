/*
 * id is never set here, so it stays 0 unless filled from outside.
 */
package com.alrivo.xogo.model;

/** The item a player in realtime mode shows, as the hub reports it; id -1: the player is busy. */
public class PlaylistItemModel {
    private int id;

    public int getId() {
        return id;
    }
}
