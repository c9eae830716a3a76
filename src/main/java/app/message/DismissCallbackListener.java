/*
 * Forwards a dialog's dismiss event to the handler's onDismissed callback; the dismissed dialog
 * itself is not passed on.
 */
package app.message;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final DismissHandler owner;

    public DismissCallbackListener(DismissHandler dismissHandler) {
        this.owner = dismissHandler;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.onDismissed();
    }
}
