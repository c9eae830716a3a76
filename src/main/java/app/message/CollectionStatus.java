/*
 * Holds one review status code as an immutable int.
 */
package app.message;

/**
 * A collection's review status; code 0 is approved.
 */
public final class CollectionStatus {
    public final int code;

    public CollectionStatus(int code) {
        this.code = code;
    }
}
