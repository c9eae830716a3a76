/*
 * Adds only a public componentInjected flag, false until it is set, to ComponentLinearLayout.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a location message; it injects its component once, under its own flag.
 */
public class LocationRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public LocationRowView(Context context) {
        super(context);
    }
}
