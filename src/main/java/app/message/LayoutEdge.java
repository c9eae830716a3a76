/*
 * Pairs each edge, physical or start/end, with a fixed integer in mIntValue that stays the same if
 * the constants are reordered.
 */
package app.message;

/**
 * An edge of a component, for its margin, padding and position, with the layout engine's number for it.
 */
public enum LayoutEdge {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3),
    START(4),
    END(5);

    public final int mIntValue;

    LayoutEdge(int intValue) {
        this.mIntValue = intValue;
    }
}
