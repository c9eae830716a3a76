/*
 * A message row view whose public componentInjected flag starts false and has no guard around it.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a text message; it injects its component once, under its own flag.
 */
public class TextMessageRowView extends MessageRowView {
    public boolean componentInjected;

    public TextMessageRowView(Context context) {
        super(context);
    }
}
