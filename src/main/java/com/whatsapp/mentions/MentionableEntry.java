/*
 * Collects the words of the field's text that begin with '@' and returns them without the sign.
 */
package com.whatsapp.mentions;

import android.content.Context;
import android.util.AttributeSet;

import com.whatsapp.WaEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field whose "@name" words mention contacts.
 */
public class MentionableEntry extends WaEditText {
    public MentionableEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The names mentioned, in the order typed. */
    public List getMentions() {
        List mentions = new ArrayList();
        // Splits on runs of whitespace; a lone '@' fails the length check and punctuation stays,
        // so "hi @ann, @ @bob" gives ann, and bob.
        for (String word : getStringText().split("\\s+")) {
            if (word.length() > 1 && word.charAt(0) == '@') {
                mentions.add(word.substring(1));
            }
        }
        return mentions;
    }
}
