/*
 * Builds and shows the chat's attachment popup. It inflates the content view, links that view back
 * to itself, and wraps it in an ExpandingPopup anchored to the given view. A long press is
 * forwarded to AttachmentMenuHelper for the multi-item picker.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.Business5.R;
import com.whatsapp.conversation.ConversationAttachmentContentView;

/**
 * The chat's attachment menu: the popup of entries that its attach button opens.
 */
public class AttachmentMenuController {
    public final Jid2 chatJid;
    public final FragmentShower fragmentShower;
    public final AttachmentMenuHelper attachmentHelper;
    public final ConversationAttachmentContentView contentView;
    public final ExpandingPopup popup;

    public AttachmentMenuController(Activity activity, View anchor, Jid2 chatJid, FragmentShower fragmentShower) {
        this.chatJid = chatJid;
        this.fragmentShower = fragmentShower;
        this.attachmentHelper = new AttachmentMenuHelper(activity);
        // Inflated with no parent, so the layout root's own layout params are not applied here.
        this.contentView = (ConversationAttachmentContentView) LayoutInflater.from(activity).inflate(R.layout.conversation_attachment_content, null);
        // The back-reference is set before the popup wraps the view, so the content view can reach
        // this controller once shown.
        this.contentView.attachmentMenuController = this;
        this.popup = new ExpandingPopup(activity, anchor, this.contentView);
    }

    public void show() {
        popup.show(true);
    }

    /** A long press on the gallery entry picks several items at once. */
    public void handleAttachmentLongPress() {
        // Type 2 opens the media picker with multiple selection allowed.
        attachmentHelper.launchPicker(chatJid, 2);
    }
}
