/*
 * Opens on the jid passed in the "jid" extra and titles the screen with that contact's display
 * name, copying the title into the caption under the photo. A photo listener joins the shared
 * profile-change listener list in onCreate and leaves it in onDestroy. refresh reads the contact
 * store again on every call, so each call shows the current name.
 */
package com.whatsapp.profile;

import android.os.Bundle;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.BizActivityBase;
import app.message.ContactEntry;
import app.message.ContactInfo;
import app.message.ContactManager;
import app.message.ProfileChangeObservers;
import app.message.ProfilePhotoListener;

/**
 * A contact's profile photo, full size, under the contact's name; it follows changes of the photo.
 */
public class ViewProfilePhoto extends BizActivityBase {
    public final ProfilePhotoListener photoListener = new ProfilePhotoListener(this);
    public ContactInfo contact;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_profile_photo);
        // The contact stays fixed for the life of the screen; only its name is looked up again on
        // refresh.
        contact = new ContactInfo(new UserJid(getIntent().getStringExtra("jid")));
        ProfileChangeObservers.INSTANCE.listeners.add(photoListener);
        refresh();
    }

    @Override
    protected void onDestroy() {
        ProfileChangeObservers.INSTANCE.listeners.remove(photoListener);
        super.onDestroy();
    }

    /** Shows the contact's name and photo as the contact store now has them. */
    public void refresh() {
        ContactEntry entry = ContactManager.getInstance().getRegisteredContact(contact.getJid());
        // A jid with no registered entry shows its raw string instead of a display name.
        setTitle(entry == null ? contact.getJid().getRawString() : entry.displayName);
        ((TextView) findViewById(R.id.photo_caption)).setText(getTitle());
    }
}
