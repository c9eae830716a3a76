/*
 * An immutable wrapper around one BkLayout, set when it is built.
 */
package app.message;

/**
 * A rendered component and the part of the layout that it shows.
 */
public class ComponentModel {
    public final BkLayout layout;

    public ComponentModel(BkLayout layout) {
        this.layout = layout;
    }
}
