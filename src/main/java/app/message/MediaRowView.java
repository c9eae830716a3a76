/*
 * Shows an album message as a row, with a full-width picture over its caption. bind stores the
 * message, tags the row with its key, names the picture for transitions and starts a decode on the
 * loader that all rows share. The scale callback then sizes the picture to the decoded bitmap. A
 * bitmap that arrives after the row was rebound is dropped.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

/**
 * A media message of an album: its picture, as wide as the row, and its caption. The row carries the message's key as
 * its tag.
 */
public class MediaRowView extends LinearLayout {
    public final ImageView picture;
    public final TextView caption;
    public ChatMessage message;
    public final BitmapScaleCallback scaleCallback;
    private static final MediaThumbLoader LOADER = new MediaThumbLoader();

    public MediaRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        picture = new ImageView(context);
        picture.setBackgroundColor(Color.LTGRAY);
        // Until a bitmap arrives, the picture has a fixed height from resources and a light grey
        // background.
        addView(picture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.album_picture_height)));
        caption = new TextView(context);
        addView(caption);
        // The picture takes the row's width inside its padding, its height from the image's sides.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.album_row_padding);
        setPadding(padding, 0, padding, 0);
        // The layout measures against the full screen width, with the row padding on both sides.
        // When a bitmap is scaled, the picture takes the computed width and height and shows the
        // bitmap.
        scaleCallback = new BitmapScaleCallback(new BubbleLayout(new ImageMeasurer(context.getResources().getDisplayMetrics().widthPixels), padding, padding)) {
            @Override
            public void onBitmapScaled(int width, int height, Bitmap bitmap) {
                picture.setLayoutParams(new LayoutParams(width, height));
                picture.setImageBitmap(bitmap);
            }
        };
    }

    public void bind(ChatMessage message, boolean changed) {
        this.message = message;
        // The tag holds the same key that matchesKey compares against.
        setTag(message.key);
        picture.setTransitionName(MediaTransitionNames.forMessage(message));
        refreshDetails();
        loadPicture();
    }

    /** Reads the message's image file off the main thread and shows it scaled to the row. */
    private void loadPicture() {
        MediaMessage media = MessageStore.getInstance().getMediaMessage(message.rowId);
        if (media == null || media.file == null) {
            return;
        }
        // bound captures the message for this request. A later bind replaces message, so the
        // callback's identity check then drops the stale bitmap instead of showing another
        // message's picture.
        ChatMessage bound = message;
        // Both decode bounds are the screen width, so on a 1080-pixel-wide screen decodeBitmap is
        // asked for 1080 by 1080.
        int size = getResources().getDisplayMetrics().widthPixels;
        LOADER.load(() -> {
            try {
                return MediaFileUtils.getInstance().decodeBitmap(Uri.fromFile(media.file), size, size);
            } catch (Exception e) {
                return null;
            }
        }, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, boolean cached) {
                if (message == bound) {
                    // Records the decoded bitmap's own size on the message, then passes the bitmap
                    // to the scale callback, which sets the picture's size and image.
                    bound.mediaSize = new MediaSize(bitmap.getWidth(), bitmap.getHeight());
                    scaleCallback.onLoadComplete(picture, bitmap, bound);
                }
            }
        });
    }

    public boolean matchesKey(MessageKey key) {
        return message != null && message.key.equals(key);
    }

    public ChatMessage getFMessage() {
        return message;
    }

    public void refreshDetails() {
        caption.setText(message.caption);
    }

    public void refreshStatus() {
        refreshDetails();
    }
}
