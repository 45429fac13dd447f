/*
 * Fixes T to Player so Gson knows each data element's type.
 */
package io.swagger.client.model;

public class PaginatedListOfPlayer extends PaginatedList<Player> {
}
