/*
 * Stacks three full-size layers in one cell. At the bottom is a center-cropped image, over it a
 * translucent black shade, and on top an empty FrameLayout. Callers fill and show the layers
 * through the public fields.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One media thumbnail of a quick reply row, with a shade for a caption and a frame over it.
 */
public class QuickReplySettingsMediaListViewItem extends FrameLayout {
    public final ImageView imageView;
    public final View shadeView;
    public final FrameLayout frameLayout;

    public QuickReplySettingsMediaListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.shadeView = new View(context);
        // The alpha byte 0x66 makes the black shade about 40% opaque, so the image stays visible
        // under it.
        this.shadeView.setBackgroundColor(0x66000000);
        this.frameLayout = new FrameLayout(context);
        // The order of the addView calls is the drawing order: image at the bottom, shade over it,
        // frame last and topmost.
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.shadeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.frameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
