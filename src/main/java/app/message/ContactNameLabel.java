/*
 * Finds a row's name label once, at construction, and later fills it with a contact's display
 * name.
 */
package app.message;

import android.view.View;

import com.whatsapp.TextEmojiLabel;

/**
 * The name label of a contact row.
 */
public class ContactNameLabel {
    public final TextEmojiLabel label;
    public final ContactDisplayNameHelper names;
    public final AppLocale locale;

    public ContactNameLabel(View row, int labelId, ContactDisplayNameHelper names, AppLocale locale) {
        this.label = (TextEmojiLabel) row.findViewById(labelId);
        this.names = names;
        this.locale = locale;
    }

    public void setContact(ContactEntry contact) {
        // Passing -1 keeps the full name; a contact with no name shows its number.
        label.setText(names.getDisplayName(contact, -1, false));
    }
}
