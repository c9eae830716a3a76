/*
 * Wraps a sticker as a shape. Its emojis come straight from the sticker's tags, and createView
 * decodes the image file into a new ImageView on every call.
 */
package app.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

/**
 * One of the user's stickers as a shape, found by the emojis it was tagged with.
 */
public class StickerShapeCreator implements ShapeCreator {
    public final Sticker sticker;

    public StickerShapeCreator(Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public EmojiDescriber[] getEmojis() {
        return this.sticker.emojiInfo.emojis;
    }

    @Override
    public View createView(Context context) {
        ImageView view = new ImageView(context);
        view.setImageBitmap(BitmapFactory.decodeFile(this.sticker.file.getAbsolutePath()));
        return view;
    }

    @Override
    public boolean equals(Object other) {
        // Two creators are equal when their stickers share an id, whatever their files or emojis.
        // hashCode uses the same id, so equal creators always hash alike.
        return other instanceof StickerShapeCreator && ((StickerShapeCreator) other).sticker.id == this.sticker.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.sticker.id);
    }
}
