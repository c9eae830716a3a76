/*
 * Adds only the componentInjected flag, false until set, to the base layout.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a poll message; it injects its component once, under its own flag.
 */
public class PollRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public PollRowView(Context context) {
        super(context);
    }
}
