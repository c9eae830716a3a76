/*
 * An ImageView subclass that adds nothing; its one constructor is the one that layout inflation
 * calls.
 */
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's image view.
 */
public class WaImageView extends ImageView {
    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
