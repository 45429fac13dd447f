/*
 * Fixes T to LibraryItem so Gson knows each data element's type.
 */
package io.swagger.client.model;

public class PaginatedListOfLibraryItem extends PaginatedList<LibraryItem> {
}
