/*
 * Shows one emoji as a shape, drawn as plain text in a new TextView.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * An emoji as a shape.
 */
public class EmojiShapeCreator implements ShapeCreator {
    public final EmojiDescriber emoji;

    public EmojiShapeCreator(EmojiDescriber emoji) {
        this.emoji = emoji;
    }

    /**
     * Returns a new one-element array on each call, so callers may change it freely.
     */
    @Override
    public EmojiDescriber[] getEmojis() {
        return new EmojiDescriber[]{this.emoji};
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText(this.emoji.emoji);
        // Text size in scaled pixels, which is the unit this TextView overload uses.
        view.setTextSize(48);
        return view;
    }
}
