/*
 * TextView that shows a list of hours lines, one per line.
 */
package com.whatsapp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * The profile form's hours: one line a weekday, empty when none are set.
 */
public class BusinessHoursEditField extends TextView {
    public BusinessHoursEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentConfig(List lines) {
        // Each element's toString is joined with newlines, so ["Mon 9-5", "Tue 9-5"] shows two
        // lines, while a null or empty list shows nothing.
        setText(lines == null ? "" : TextUtils.join("\n", lines));
    }
}
