package app.message;

/**
 * Whether a component sits in its parent's flow or at its own position, with the layout engine's number for it.
 */
public enum LayoutPositionType {
    RELATIVE(0),
    ABSOLUTE(1);

    public final int mIntValue;

    LayoutPositionType(int intValue) {
        this.mIntValue = intValue;
    }
}
