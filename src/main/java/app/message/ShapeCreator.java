/*
 * Contract for an overlay shape: it reports its emojis and builds its view from a context.
 */
package app.message;

import android.content.Context;
import android.view.View;

/**
 * A shape the media editor can put on a picture, found by the emojis it stands for.
 */
public interface ShapeCreator {
    EmojiDescriber[] getEmojis();

    /** The shape's view, to lay over the picture. */
    View createView(Context context);
}
