/*
 * Passes the intent straight to Context.startService on the given context.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's services.
 */
public class ServiceStarter {
    public void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
