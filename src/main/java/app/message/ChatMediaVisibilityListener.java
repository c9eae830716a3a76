/*
 * Maps the index of the option picked in the media visibility dialog onto the dialog's stored
 * selection; it does not dismiss the dialog.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.conversation.ChatMediaVisibilityDialog;

public final class ChatMediaVisibilityListener implements DialogInterface.OnClickListener {
    public final ChatMediaVisibilityDialog dialog;

    public ChatMediaVisibilityListener(ChatMediaVisibilityDialog chatMediaVisibilityDialog) {
        this.dialog = chatMediaVisibilityDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Index 1 maps to 2, index 2 maps to 1, and every other index, including 0, maps to 0.
        if (which == 1) {
            this.dialog.selectedOption = 2;
        } else if (which != 2) {
            this.dialog.selectedOption = 0;
        } else {
            this.dialog.selectedOption = 1;
        }
    }
}
