/*
 * Marker interface extending BaseMarker with no members of its own.
 */
package app.marker;

public interface NamedMarker extends BaseMarker {
}
