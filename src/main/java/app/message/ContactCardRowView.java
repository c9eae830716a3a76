/*
 * A ComponentLinearLayout built from a context alone.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a contact card message; it injects its component once, under its own flag.
 */
public class ContactCardRowView extends ComponentLinearLayout {
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean componentInjected;

    public ContactCardRowView(Context context) {
        super(context);
    }
}
