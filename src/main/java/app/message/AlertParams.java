/*
 * A plain holder read by AlertDialogBuilder.create. A null title or message means unset, and the
 * dialog stays cancelable unless this flag is cleared.
 */
package app.message;

import android.content.Context;

/**
 * What an alert dialog shows, set directly before it is built.
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
