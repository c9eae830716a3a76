/*
 * A settings row view that passes its context and attributes to GeneratedLinearLayout and adds no
 * behaviour of its own.
 */
package com.whatsapp.preference;

import android.content.Context;
import android.util.AttributeSet;

import app.message.GeneratedLinearLayout;

/**
 * A settings row that shows a date or a time.
 */
public class WaDateTimeView extends GeneratedLinearLayout {
    public WaDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
