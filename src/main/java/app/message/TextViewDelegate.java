/*
 * Wraps the edit-text state it is given, in a final field set once at construction.
 */
package app.message;

/**
 * Speaks for a server-driven text field: its state, whose text is the field's.
 */
public class TextViewDelegate {
    public final EditTextState state;

    public TextViewDelegate(EditTextState state) {
        this.state = state;
    }
}
