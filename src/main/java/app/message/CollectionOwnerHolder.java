package app.message;

/**
 * Holds the event bus that receives collection events.
 */
public class CollectionOwnerHolder {
    public final EventBus2 owner;

    public CollectionOwnerHolder(final EventBus2 owner) {
        this.owner = owner;
    }
}
