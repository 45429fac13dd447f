/*
 * Fixes T to Playlist so Gson knows each data element's type.
 */
package io.swagger.client.model;

public class PaginatedListOfPlaylist extends PaginatedList<Playlist> {
}
