/*
 * Fixes T to Overlay so Gson knows each data element's type.
 */
package io.swagger.client.model;

public class PaginatedListOfOverlay extends PaginatedList<Overlay> {
}
