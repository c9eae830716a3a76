/*
 * Builder seeded with CursorInfo.DEFAULT_INSTANCE through the Builder constructor.
 */
package app.message;

/**
 * Builder that starts from the CursorInfo default instance.
 */
public final class ItemBuilder extends Builder {
    public ItemBuilder() {
        super(CursorInfo.DEFAULT_INSTANCE);
    }
}
