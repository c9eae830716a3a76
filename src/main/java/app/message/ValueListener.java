/*
 * Only onValue has a default, an empty one, so implementers must supply the emoji and backspace
 * callbacks.
 */
package app.message;

/**
 * Hears the emoji keyboard: a chosen emoji, a press of backspace, or a value it delivers.
 */
public interface ValueListener {
    void onEmojiSelected(int[] emoji);

    void onBackspacePressed();

    default void onValue(Object value) {
    }
}
