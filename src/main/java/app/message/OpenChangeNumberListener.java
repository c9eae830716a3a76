/*
 * Click handler that builds a changed-number notice dialog from the controller's old and new ids
 * plus a source label, then shows it through the controller's dialog host.
 */
package app.message;

import android.view.View;

import com.whatsapp.conversation.ChangeNumberNotificationDialogFragment;

public final class OpenChangeNumberListener implements View.OnClickListener {
    public final ChatController owner;
    public final String source;

    public OpenChangeNumberListener(ChatController chatController, String source) {
        this.owner = chatController;
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatController controller = this.owner;
        // The following line casts the controller to ConversationCallButtonsController, so any
        // other ChatController would throw ClassCastException.
        ChangeNumberNotificationDialogFragment fragment = ChangeNumberNotificationDialogFragment.newInstance(controller.oldJid, controller.newJid, this.source);
        ((ConversationCallButtonsController) controller).dialogHost.showFragment(fragment);
    }
}
