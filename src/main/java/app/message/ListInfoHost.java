/*
 * Adds nothing to ProfileHeaderController and passes the contact and header view straight through.
 */
package app.message;

import android.view.View;

/**
 * The header of a broadcast list chat.
 */
public class ListInfoHost extends ProfileHeaderController {
    public ListInfoHost(ContactEntry contact, View headerView) {
        super(contact, headerView);
    }
}
