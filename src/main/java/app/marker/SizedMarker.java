/*
 * Marker interface extending BaseMarker; it declares nothing beyond the type.
 */
package app.marker;

public interface SizedMarker extends BaseMarker{
}
