package com.whatsapp.biz.profile.category.categoryedit;

import android.content.Context;
import android.util.AttributeSet;

import app.message.BaseEditCategoryView;

/**
 * The panel where a business picks its categories.
 */
public class EditCategoryView extends BaseEditCategoryView {
    public EditCategoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
