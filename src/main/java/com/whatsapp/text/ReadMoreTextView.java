/*
 * A TextEmojiLabel that adds no behaviour. Its only constructor takes attributes, so it is created
 * from layout XML.
 */
package com.whatsapp.text;

import android.content.Context;
import android.util.AttributeSet;

import com.whatsapp.TextEmojiLabel;

/**
 * A text label for long texts, such as a payment's note.
 */
public class ReadMoreTextView extends TextEmojiLabel {
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
