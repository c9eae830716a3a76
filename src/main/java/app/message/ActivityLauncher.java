/*
 * A stateless wrapper over startActivityForResult, with the result delivered to the given
 * activity's onActivityResult under the same request code.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen whose result returns to the given screen.
 */
public final class ActivityLauncher {
    public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
