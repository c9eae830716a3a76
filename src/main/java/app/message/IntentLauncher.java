/*
 * Wraps a prepared Intent and starts it from an activity for a result, so that activity's result
 * callback later receives the given request code.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen of the device, for a result under the given request code.
 */
public class IntentLauncher {
    public final Intent intent;

    public IntentLauncher(Intent intent) {
        this.intent = intent;
    }

    public void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
