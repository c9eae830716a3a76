package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A text view for message and name text, which may hold mentions.
 */
public class TextEmojiLabel extends WaTextView {
    /** Lets accessibility services reach the label's links, when it has some. */
    public View.AccessibilityDelegate accessibilityHelper;

    public TextEmojiLabel(Context context) {
        super(context);
    }

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text; a positive maxLines caps the lines shown.
     */
    public void setFormattedText(CharSequence text, List mentions, boolean singleLine, int maxLines) {
        setSingleLine(singleLine);
        if (maxLines > 0) {
            setMaxLines(maxLines);
        }
        setText(text);
    }

    public void setAccessibilityHelper(View.AccessibilityDelegate helper) {
        this.accessibilityHelper = helper;
        setAccessibilityDelegate(helper);
    }
}
