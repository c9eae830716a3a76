/*
 * An immutable row of the suggestions list; toString returns the display text, so an adapter that
 * calls toString shows it as the row label.
 */
package app.message;

/**
 * A row of the address suggestions: 0 an address (value is its BusinessAddress), 1 the device's
 * current location, 2 a completion of the typed text.
 */
public class AddressSuggestion {
    public final int type;
    public final Object value;
    public final String text;

    public AddressSuggestion(int type, Object value, String text) {
        this.type = type;
        this.value = value;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
