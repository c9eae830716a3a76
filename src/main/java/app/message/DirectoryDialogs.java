/*
 * Static factory for one-button alert dialogs. It builds a dialog but does not show it, so the
 * caller must call show(); the dismiss listener then runs when the dialog goes away.
 */
package app.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the business directory's message dialogs: a title, a message and one button.
 */
public final class DirectoryDialogs {
    private DirectoryDialogs() {
    }

    public static AlertDialog create(Context context, String title, String message, DialogInterface.OnClickListener button,
            DialogInterface.OnDismissListener dismiss) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, button).create();
        dialog.setOnDismissListener(dismiss);
        return dialog;
    }
}
