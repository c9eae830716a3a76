package com.whatsapp.biz.profile.category.categoryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A business's categories on one line; an editable one opens the category screen on a tap.
 */
public class CategoryView extends TextView {
    public boolean editable = true;

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCategories(List categories) {
        StringBuilder text = new StringBuilder();
        for (Object category : categories) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(category);
        }
        setText(text);
    }
}
