/*
 * Single-method callback that receives the string the dialog produced.
 */
package app.message;

/**
 * Hears the text entered in a text dialog.
 */
public interface StringListener {
    void onString(String str);
}
