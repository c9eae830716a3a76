/*
 * Writes the owner's number, taken from the jid string, into the given text view.
 */
package app.message;

import android.widget.TextView;

import com.whatsapp.jid.UserJid;

/**
 * Shows the name of the product's business on the product screen, again whenever the contact
 * changes.
 */
public class DescriptionHandler {
    public final TextView nameView;
    public final UserJid ownerJid;

    public DescriptionHandler(TextView nameView, UserJid ownerJid) {
        this.nameView = nameView;
        this.ownerJid = ownerJid;
    }

    public void refresh() {
        String raw = this.ownerJid.getRawString();
        int at = raw.indexOf('@');
        // Keeps the part before the first '@' and adds a '+' in front: 12345@host shows as +12345,
        // and a string with no '@' is used whole.
        this.nameView.setText("+" + (at < 0 ? raw : raw.substring(0, at)));
    }
}
