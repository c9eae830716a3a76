/*
 * Maps each cross-axis alignment to a fixed integer in mIntValue, which does not depend on the
 * order the constants are declared in.
 */
package app.message;

/**
 * How a component lines up across its parent, with the layout engine's number for it.
 */
public enum LayoutAlign {
    AUTO(0),
    FLEX_START(1),
    CENTER(2),
    FLEX_END(3),
    STRETCH(4);

    public final int mIntValue;

    LayoutAlign(int intValue) {
        this.mIntValue = intValue;
    }
}
