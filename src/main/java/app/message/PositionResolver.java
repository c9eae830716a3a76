/*
 * One lookup from an adapter position to a ProductPosition.
 */
package app.message;

/**
 * Gives the collection and product indexes of the product at an adapter position, or null.
 */
public interface PositionResolver {
    ProductPosition resolve(int position);
}
