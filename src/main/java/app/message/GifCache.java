/*
 * Fills an ImageView with a GIF, keyed by the file's absolute path. When auto play is allowed, it
 * decodes the file straight into a Drawable and starts it if it is animatable. Otherwise, or when
 * that decode throws IOException, it asks MediaThumbLoader for a bitmap decoded from the same
 * path. Any other exception from the decode is not caught.
 */
package app.message;

import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.app.settings.SettingsActivity;

import java.io.IOException;

/**
 * The GIFs' previews: a still frame, decoded off the main thread and kept in memory, or the
 * playing GIF when the mod lets GIFs play by themselves (SettingsActivity.disable_auto_play).
 */
public class GifCache {
    public static final GifCache INSTANCE = new GifCache();

    public final MediaThumbLoader loader = new MediaThumbLoader();

    public void loadPreview(Gif gif, ImageView view) {
        // The absolute path serves as the view tag, the loader id and the callback key, so one
        // file always maps to one key.
        String key = gif.file.getAbsolutePath();
        if (!SettingsActivity.disable_auto_play()) {
            try {
                Drawable playing = ImageDecoder.decodeDrawable(ImageDecoder.createSource(gif.file));
                view.setTag(key);
                view.setImageDrawable(playing);
                // Only animated drawables are started; a still image decoded here stays as it is.
                if (playing instanceof Animatable) {
                    ((Animatable) playing).start();
                }
                return;
            } catch (IOException e) {
                // Not a GIF that can play: its still frame shows instead.
            }
        }
        this.loader.load(new BitmapLoader() {
            @Override
            public android.graphics.Bitmap loadBitmap() {
                // decodeFile gives null when the file is missing or cannot be decoded.
                return BitmapFactory.decodeFile(key);
            }

            @Override
            public String getId() {
                return key;
            }
        }, new TagCheckingImageCallback(view, key));
    }
}
