/*
 * Stateless click listener that dismisses whichever dialog it is attached to; a single shared
 * instance can serve every dialog.
 */
package app.message;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 instance = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
