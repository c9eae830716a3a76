/*
 * A TextView subclass that adds nothing, with one constructor for creating it in code and one for
 * inflating it from a layout.
 */
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view.
 */
public class WaTextView extends TextView {
    public WaTextView(Context context) {
        super(context);
    }

    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
