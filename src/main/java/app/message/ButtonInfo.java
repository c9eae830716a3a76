/*
 * Holds a button block's id, text and buttons, each button itself a ButtonInfo.
 */
package app.message;

import java.util.List;

/**
 * A message's button block: its id, its text, and the buttons under it.
 */
public final class ButtonInfo {
    public final String id;
    public final String text;
    public final List<ButtonInfo> buttons;

    public ButtonInfo(String id, String text, List<ButtonInfo> buttons) {
        this.id = id;
        this.text = text;
        // Keeps the caller's list itself, not a copy.
        this.buttons = buttons;
    }
}
