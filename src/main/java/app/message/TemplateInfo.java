/*
 * Mutable template data. The constructor sets only text and buttons, leaving title, name and value
 * null and displayMode 0 until a caller assigns them.
 */
package app.message;

import java.util.List;

/**
 * The template a template message was made from: its text and the labels of its buttons; a list
 * message's template has its title, its button's name, the chosen value and its display mode.
 */
public class TemplateInfo {
    public String text;
    public List<String> buttons;
    public String title;
    public String name;
    public String value;
    public int displayMode;

    public TemplateInfo(String text, List<String> buttons) {
        this.text = text;
        this.buttons = buttons;
    }
}
