/*
 * Pairs the text view with a flag that starts false and that its users set once results arrive.
 */
package app.message;

import android.widget.TextView;

/**
 * The sticker search's "no stickers" text; visible says the results are in, so it may show.
 */
public class StickerSearchEmptyState {
    public final TextView view;
    public boolean visible;

    public StickerSearchEmptyState(TextView view) {
        this.view = view;
    }
}
