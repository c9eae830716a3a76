/*
 * Lays out the media part of a picker row in code: a square, center-cropped thumbnail sized by
 * quick_reply_picker_item_media_size, followed by a summary label that wraps its content.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;

import app.message.MediaFileUtils;
import app.message.MessageFormatter;

/**
 * The media of a picker row: the first media's thumbnail and a summary of all of it.
 */
public class QuickReplyPickerItemMediaView extends LinearLayout {
    public final MessageFormatter locale = MessageFormatter.getInstance();
    public final MediaFileUtils mediaFileUtils = MediaFileUtils.getInstance();
    public final ImageView thumbnailView;
    public final TextEmojiLabel summaryView;

    public QuickReplyPickerItemMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = getResources().getDimensionPixelSize(R.dimen.quick_reply_picker_item_media_size);
        this.thumbnailView = new ImageView(context);
        // Center crop fills the square and trims the longer side, so wide and tall media both keep
        // their aspect ratio.
        this.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same size is used for width and height, which makes the thumbnail square.
        addView(this.thumbnailView, new LayoutParams(size, size));
        this.summaryView = new TextEmojiLabel(context);
        addView(this.summaryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
