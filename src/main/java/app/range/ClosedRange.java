/*
 * Marker interface for a range of comparable values; it declares no members.
 */
package app.range;

public interface ClosedRange<T extends Comparable<? super T>> {
}
