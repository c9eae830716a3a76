/*
 * Long-press handler for the attachment view's capture option: it closes the attachment popup,
 * then shows a fresh capture picture-or-video dialog through the controller's fragment shower.
 */
package app.message;

import android.view.View;

import com.whatsapp.conversation.CapturePictureOrVideoDialogFragment;
import com.whatsapp.conversation.ConversationAttachmentContentView;

public final class CapturePictureLongClickListener implements View.OnLongClickListener {
    public final ConversationAttachmentContentView view;

    public CapturePictureLongClickListener(ConversationAttachmentContentView conversationAttachmentContentView) {
        this.view = conversationAttachmentContentView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AttachmentMenuController attachmentMenuController = this.view.attachmentMenuController;
        // The popup is dismissed first, so it is already closed when the dialog appears.
        attachmentMenuController.popup.dismiss();
        CapturePictureOrVideoDialogFragment capturePictureOrVideoDialogFragment = new CapturePictureOrVideoDialogFragment();
        attachmentMenuController.fragmentShower.showFragment(capturePictureOrVideoDialogFragment);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click to the view.
        return true;
    }
}
