/*
 * Root of the marker interfaces; it declares no members at all.
 */
package app.marker;

public interface BaseMarker {
}
