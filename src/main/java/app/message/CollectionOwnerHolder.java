/*
 * Holds a single StateBus reference, set once at construction.
 */
package app.message;

public class CollectionOwnerHolder {
    public final StateBus owner;

    public CollectionOwnerHolder(final StateBus owner) {
        this.owner = owner;
    }
}
