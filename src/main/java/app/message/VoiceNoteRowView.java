/*
 * Extends ComponentLinearLayout with a componentInjected flag that starts false; the constructor
 * only passes the context to the parent.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a voice note message; it injects its component once, under its own flag.
 */
public class VoiceNoteRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public VoiceNoteRowView(Context context) {
        super(context);
    }
}
