/*
 * A linear-layout row whose componentInjected flag starts false; the constructor only passes the
 * context on.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a message message; it injects its component once, under its own flag.
 */
public class MessageRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public MessageRowView(Context context) {
        super(context);
    }
}
