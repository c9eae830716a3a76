/*
 * Wraps a single full-width edit text, so form code can set and read the field's text as plain
 * strings.
 */
package com.whatsapp.biz.profile.profileedit;

import android.content.Context;
import android.util.AttributeSet;

import com.whatsapp.WaEditText;

import app.message.BaseFormFieldText;

/**
 * A text field of the business profile form.
 */
public class FormFieldText extends BaseFormFieldText {
    public final WaEditText field;

    public FormFieldText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        field = new WaEditText(context);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        field.setText(text);
    }

    /**
     * Returns what is typed as a String taken from the field's current content.
     */
    public String getText() {
        return field.getText().toString();
    }
}
