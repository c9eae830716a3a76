/*
 * Click handler that sets the controller's dismissed state, acknowledges the contact's number
 * change and, when a web session is active and the contact has a user id, queues a job that sends
 * a forward to that session under a newly generated message id.
 */
package app.message;

import android.os.Message;
import android.view.View;

import com.whatsapp.jid.UserJid;
import com.whatsapp.jobqueue.job.SendWebForwardJob;

public final class ForwardMessageListener implements View.OnClickListener {
    public final ChatController controller;

    public ForwardMessageListener(ChatController chatController) {
        this.controller = chatController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatController controller = this.controller;
        controller.setDismissed(true);
        controller.changeNumberTracker.acknowledge((UserJid) controller.contact.getJid(UserJid.class));
        WebSendMethods webSendMethods = controller.webSendMethods;
        UserJid userJid = (UserJid) controller.contact.getJid(UserJid.class);
        WebSessionState webSessionState = webSendMethods.sessionState;
        // userJid is null when the contact has no user id; in that case, or with no active
        // session, nothing is queued.
        if (webSessionState.isActive() && userJid != null) {
            // The same id names both the job and the message built for it.
            String messageId = webSendMethods.idGenerator.nextId();
            ProfileManager2 profileManager2 = webSendMethods.jobQueue;
            String sessionId = webSessionState.getSession().sessionId;
            Message message = MessageFactory.createMessage(messageId, userJid, null, null);
            profileManager2.addJob(new SendWebForwardJob(messageId, sessionId, message));
        }
    }
}
