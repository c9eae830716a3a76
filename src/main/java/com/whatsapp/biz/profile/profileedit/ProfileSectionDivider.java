/*
 * Adds nothing to its base divider; it only passes 0 as the third constructor argument, along with
 * the context and attributes.
 */
package com.whatsapp.biz.profile.profileedit;

import android.content.Context;
import android.util.AttributeSet;

import app.message.BaseProfileSectionDivider;

/**
 * The divider between two sections of the business profile form.
 */
public class ProfileSectionDivider extends BaseProfileSectionDivider {
    public ProfileSectionDivider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
