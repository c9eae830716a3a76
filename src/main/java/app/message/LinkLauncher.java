/*
 * Parses the string into a Uri and starts a view intent through the shared ActivityHelper.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the device's browser.
 */
public class LinkLauncher {
    public void open(Context context, String url) {
        ActivityHelper.getInstance().startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
