/*
 * Click handler for an attachment option: it closes the attachment popup, then asks the attachment
 * helper for a dialog for the current chat and shows it if there is one, or otherwise launches the
 * picker directly for that chat.
 */
package app.message;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.whatsapp.conversation.ConversationAttachmentContentView;

public final class ConversationAttachmentClickListener implements View.OnClickListener {
    public final ConversationAttachmentContentView view;

    public ConversationAttachmentClickListener(ConversationAttachmentContentView conversationAttachmentContentView) {
        this.view = conversationAttachmentContentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttachmentMenuController attachmentMenuController = this.view.attachmentMenuController;
        attachmentMenuController.popup.dismiss();
        AttachmentMenuHelper attachmentMenuHelper = attachmentMenuController.attachmentHelper;
        FragmentShower fragmentShower = attachmentMenuController.fragmentShower;
        Jid2 jid = attachmentMenuController.chatJid;
        // The same second argument, 0, goes to both the dialog lookup and the fallback picker, so
        // the two paths agree on the option.
        DialogFragment dialogFragment = attachmentMenuHelper.getDialogFragment(jid, 0);
        // When no dialog is returned, the click falls through to launching the picker.
        if (dialogFragment != null) {
            fragmentShower.showFragment(dialogFragment);
        } else {
            attachmentMenuHelper.launchPicker(jid, 0);
        }
    }
}
