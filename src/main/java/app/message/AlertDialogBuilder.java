/*
 * Lets callers fill a params object and have it copied onto the dialog when it is built.
 */
package app.message;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An alert dialog builder whose title, message and cancelable flag may also be set through params.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.params = new AlertParams(context);
    }

    /**
     * Params are applied at create time, after any setter calls made directly on the builder, so a
     * set title or message replaces one set directly. A null leaves the direct value, and
     * cancelable is only ever turned off here, never back on.
     */
    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (!params.cancelable) {
            setCancelable(false);
        }
        return super.create();
    }
}
