package com.whatsapp;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text entry. touchBounds, when set, is the screen area taken as the entry's own.
 */
public class WaEditText extends EditText {
    public Rect touchBounds;

    public WaEditText(Context context) {
        super(context);
    }

    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getStringText() {
        return getText().toString();
    }
}
