/*
 * componentInjected starts false and records whether this row's component was already injected.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a link message; it injects its component once, under its own flag.
 */
public class LinkRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public LinkRowView(Context context) {
        super(context);
    }
}
