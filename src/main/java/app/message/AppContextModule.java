/*
 * An immutable wrapper for the application context that AppComponentImpl passes in when it is
 * built.
 */
package app.message;

import android.content.Context;

/**
 * The application's context, as the graph hands it on.
 */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
