/*
 * Generic property type over receiver R and value T; it declares no methods.
 */
package app.property;

public interface ReadWriteProperty<R, T> {
}
