/*
 * Marker interface that adds no members beyond those of NamedMarker.
 */
package app.marker;

public interface FinalMarker extends NamedMarker {

}
