/*
 * Holds what the chat header needs: the contact entry, its header view, and that view's context,
 * read once in the constructor.
 */
package app.message;

import android.content.Context;
import android.view.View;

/**
 * The chat screen's header: the chat's contact (or group, or list), shown in the header view,
 * whose tap opens its info screen.
 */
public class ProfileHeaderController {
    public final ContactEntry contact;
    public final View headerView;
    public final Context stringLocalizer;

    public ProfileHeaderController(ContactEntry contact, View headerView) {
        this.contact = contact;
        this.headerView = headerView;
        // headerView must be non-null here; its context is kept for the controller's lifetime.
        this.stringLocalizer = headerView.getContext();
    }
}
