/*
 * Adds nothing of its own: the contact and the header view go straight to ProfileHeaderController.
 */
package app.message;

import android.view.View;

/**
 * The header of a group chat.
 */
public class GroupInfoHost extends ProfileHeaderController {
    public GroupInfoHost(ContactEntry contact, View headerView) {
        super(contact, headerView);
    }
}
