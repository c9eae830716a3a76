/*
 * A plain Button subclass; its only constructor is the one used when it is inflated from a layout.
 */
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's button.
 */
public class WaButton extends Button {
    public WaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
