/*
 * Card view that keeps the jid and profile it is set up with and hides itself when the jid is
 * null.
 */
package com.whatsapp.biz.catalog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.whatsapp.jid.UserJid;

import app.message.BusinessProfile;

/**
 * The card of a business's catalog on its profile.
 */
public class CatalogMediaCard extends LinearLayout {
    public UserJid jid;
    public BusinessProfile profile;

    public CatalogMediaCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the card for the business's jid; isOwner, source and editable tell how it is opened.
     */
    public void setup(UserJid jid, boolean isOwner, String source, boolean editable, BusinessProfile profile) {
        this.jid = jid;
        this.profile = profile;
        // A null jid hides the card, and any other jid shows it; setup sets no other content.
        setVisibility(jid == null ? GONE : VISIBLE);
    }
}
