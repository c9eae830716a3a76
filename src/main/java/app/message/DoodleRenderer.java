/*
 * Parses the doodle once into a JSONArray. On each draw call it paints every entry's text onto a
 * bitmap, with position and size scaled to the target area.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draws a doodle over a picture. The doodle is a JSON list of texts, each with its place (x, y
 * as parts of the picture's width and height), size (part of the height) and colour.
 */
public class DoodleRenderer {
    public final JSONArray texts;
    public final RectF bounds = new RectF();

    public DoodleRenderer(JSONArray texts) {
        this.texts = texts;
    }

    /** The renderer for the doodle, or null when the doodle can't be read. */
    public static DoodleRenderer create(String doodleData, Context context, EmojiLoader emojiLoader, WhatsAppLocale locale,
            StickerImageFileLoader stickers) {
        try {
            // A JSON syntax error, or data that is not an array, yields null, so callers must
            // check the result.
            return new DoodleRenderer(new JSONArray(doodleData));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Draws the texts on the bitmap; empty bounds mean the whole bitmap. */
    public void draw(Bitmap bitmap, RectF bounds) {
        // With empty bounds the area is the whole bitmap, e.g. a 1000x800 bitmap gives
        // 0,0,1000,800.
        RectF area = bounds.isEmpty() ? new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()) : bounds;
        // The canvas draws straight into the bitmap, which must be mutable.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < texts.length(); i++) {
            JSONObject text = texts.optJSONObject(i);
            if (text == null) {
                continue;
            }
            paint.setColor(text.optInt("color", Color.WHITE));
            // Sizes and places are fractions of the area: size 0.05 on an 800px-high area is 40px,
            // and x 0.25, y 0.5 on 1000x800 centres the text at 250 with its baseline at 400.
            paint.setTextSize((float) text.optDouble("size", 0.1) * area.height());
            canvas.drawText(text.optString("text"), area.left + (float) text.optDouble("x", 0.5) * area.width(),
                    area.top + (float) text.optDouble("y", 0.5) * area.height(), paint);
        }
    }
}
