/*
 * Turns off the extra font padding a text view adds above and below its text, through one static
 * call, since the class has no instances.
 */
package app.message;

import android.widget.TextView;

/**
 * Prepares text views that show names with emoji.
 */
public final class EmojiHelper {
    private EmojiHelper() {
    }

    /** Emoji keep their own width: the view does not pad extra lines for them. */
    public static void prepare(TextView view) {
        view.setIncludeFontPadding(false);
    }
}
