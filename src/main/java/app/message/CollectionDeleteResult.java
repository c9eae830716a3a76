/*
 * Outcome of deleting collections: an error code that may be null, and the list of deleted
 * collection ids.
 */
package app.message;

import java.util.List;

public class CollectionDeleteResult {
    public final Integer errorCode;
    public final List deletedCollectionIds;

    public CollectionDeleteResult(Integer errorCode, List deletedCollectionIds) {
        this.errorCode = errorCode;
        this.deletedCollectionIds = deletedCollectionIds;
    }
}
