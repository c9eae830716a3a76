/*
 * A row view with only a plain constructor; the public flag starts false and is left for the
 * injecting code to set and check.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a audio message; it injects its component once, under its own flag.
 */
public class AudioRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public AudioRowView(Context context) {
        super(context);
    }
}
