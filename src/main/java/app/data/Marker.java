/*
 * Empty interface; LazyFlagSupplier.get casts its result to this type.
 */
package app.data;

public interface Marker {
}
