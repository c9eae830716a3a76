/*
 * An image view for a found media message that reads its corner radius, in pixels, once at
 * construction from the search thumbnail dimension resource.
 */
package com.whatsapp.search.views;

import android.content.Context;
import android.util.AttributeSet;

import com.Business5.R;
import com.whatsapp.WaImageView;

/**
 * A found media message's thumbnail in the search results, with rounded corners.
 */
public class MessageThumbView extends WaImageView {
    public final int cornerRadius;

    public MessageThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.search_media_thumbnail_radius);
    }
}
