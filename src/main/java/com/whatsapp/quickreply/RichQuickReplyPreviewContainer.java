/*
 * A RichQuickReplyPreviewFrame built with no default style attribute. It holds a list of its
 * preview views for other code to fill.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.message.RichQuickReplyPreviewFrame;

/**
 * Shows the media attached to a quick reply, one preview view each.
 */
public class RichQuickReplyPreviewContainer extends RichQuickReplyPreviewFrame {
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final List previewViews = new ArrayList();

    public RichQuickReplyPreviewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
