/*
 * Builds an EditTextState from a component model.
 */
package app.message;

/**
 * Makes the state that a component keeps while it is shown.
 */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    /** A text field's state, starting from its layout's text. */
    public static Object create(ComponentModel model, ComponentContext context) {
        // A null layout text becomes an empty string, so the state never starts with null.
        return new EditTextState(model.layout.text == null ? "" : model.layout.text);
    }
}
