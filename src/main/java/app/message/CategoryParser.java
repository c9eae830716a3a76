package app.message;

import android.content.Intent;

/**
 * Tags an intent with the screen it was opened from.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static void putSourceExtra(Intent intent, String source) {
        intent.putExtra("source", source);
    }
}
