/*
 * Fixes T to PlaylistItem so Gson knows each data element's type.
 */
package io.swagger.client.model;

public class PaginatedListOfPlaylistItem extends PaginatedList<PlaylistItem> {
}
