/*
 * Builds a contact chat's header by handing the contact and the header view to the profile header
 * base.
 */
package app.message;

import android.view.View;

/**
 * The header of a contact chat.
 */
public class ContactInfoHost extends ProfileHeaderController {
    public ContactInfoHost(ContactEntry contact, View headerView) {
        super(contact, headerView);
    }
}
