/*
 * Base for listeners to collection changes; every callback does nothing by default, so subclasses
 * override only the events they need.
 */
package app.message;

import java.util.List;

public abstract class CollectionObserver {
    public CollectionObserver() {
    }

    public void onCollectionUpdated(final String collectionId) {
    }

    public void onCollectionRenamed(final String oldCollectionId, final String newCollectionId) {
    }

    public void onCollectionsDeleted(final List deletedCollectionIds, final int source) {
    }
}
