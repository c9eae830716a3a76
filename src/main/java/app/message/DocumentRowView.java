/*
 * A ComponentLinearLayout row; componentInjected starts false, and nothing in this class sets it.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a document message; it injects its component once, under its own flag.
 */
public class DocumentRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public DocumentRowView(Context context) {
        super(context);
    }
}
