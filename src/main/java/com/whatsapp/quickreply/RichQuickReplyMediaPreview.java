/*
 * A media preview for one URI that shows a square, center-cropped image of the given size and
 * reports that URI as its only medium. While selected, it draws a translucent green foreground
 * over itself. A00 reshapes the image once the loaded bitmap's real dimensions are known, keeping
 * the longer side at the preview's size.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import app.message.MediaPreviewView;

/**
 * The preview of one medium attached to a quick reply being edited; it takes the shape of its
 * picture, and shows a tint while selected.
 */
public class RichQuickReplyMediaPreview extends MediaPreviewView {
    public final Uri uri;
    public final ImageView imageView;
    public final int size;

    public RichQuickReplyMediaPreview(Context context, Uri uri, int size) {
        super(context);
        this.uri = uri;
        this.size = size;
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.imageView, new LayoutParams(size, size));
    }

    @Override
    public List getMediaUris() {
        // Always a one-element immutable list holding the URI given at construction.
        return Collections.singletonList(uri);
    }

    @Override
    public void setMediaSelected(boolean selected) {
        // Passing null clears the foreground, so deselecting removes the tint entirely rather than
        // making it lighter.
        setForeground(selected ? new android.graphics.drawable.ColorDrawable(0x6625D366) : null);
    }

    /** Sizes the picture to the loaded bitmap's shape, at most the preview's size each way. */
    public void A00(int width, int height) {
        // Scales the longer side to size and keeps the ratio. With size 200 and a 400x100 bitmap,
        // the scale is 0.5, giving 200x50. A 50x100 bitmap gets scale 2, giving 100x200.
        float scale = size / (float) Math.max(width, height);
        imageView.setLayoutParams(new LayoutParams(Math.round(width * scale), Math.round(height * scale)));
    }
}
