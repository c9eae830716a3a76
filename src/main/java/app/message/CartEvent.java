/*
 * Holds a cart event's two codes.
 */
package app.message;

/**
 * A cart event: what happened (type) and where (source).
 */
public class CartEvent {
    public int type;
    public int source;

    @Override
    public String toString() {
        // For type 3 and source 1 this gives "cart/3/1".
        return "cart/" + this.type + "/" + this.source;
    }
}
