/*
 * Hands a view intent for the URI to the shared ActivityHelper, using the caller's context.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link of a message in the app that shows it.
 */
public class LinkHandler {
    public void openUri(Context context, Uri uri) {
        ActivityHelper.getInstance().startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }
}
