/*
 * Marker type with no methods; implementing it requires nothing.
 */
package app.message;

public interface CollectionHost {
}
