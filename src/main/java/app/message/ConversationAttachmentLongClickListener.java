/*
 * Long-press handler for an attachment option that closes the attachment popup and then lets the
 * menu controller handle the long press.
 */
package app.message;

import android.view.View;

import com.whatsapp.conversation.ConversationAttachmentContentView;

public final class ConversationAttachmentLongClickListener implements View.OnLongClickListener {
    public final ConversationAttachmentContentView view;

    public ConversationAttachmentLongClickListener(ConversationAttachmentContentView conversationAttachmentContentView) {
        this.view = conversationAttachmentContentView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AttachmentMenuController attachmentMenuController = this.view.attachmentMenuController;
        attachmentMenuController.popup.dismiss();
        attachmentMenuController.handleAttachmentLongPress();
        // Consuming the long press stops Android from also delivering a normal click to the view.
        return true;
    }
}
