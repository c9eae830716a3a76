package app.message;

import android.content.Intent;

/**
 * Tags an intent with the screen it was opened from; gives a media message's length as text.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static void putSourceExtra(Intent intent, String source) {
        intent.putExtra("source", source);
    }

    /** The length of an audio message, or nothing for other media. */
    public static String getDurationText(MediaMessage message, MessageFormatter locale) {
        return message instanceof AudioMessage ? DrawableUtils.formatDuration(locale, ((AudioMessage) message).duration) : "";
    }
}
