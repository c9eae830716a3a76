/*
 * Wires the attachment menu's gallery, camera and payment entries once the layout is inflated.
 * Every handler goes through attachmentMenuController, which is read when an entry is tapped, so
 * it must be set before then. A camera tap launches the picker with kind 1 for the controller's
 * chat, and a long press goes to CapturePictureLongClickListener.
 */
package com.whatsapp.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.Business5.R;
import com.whatsapp.payments.ui.BrazilPaymentActivity;

import app.message.AttachmentMenuController;
import app.message.CapturePictureLongClickListener;
import app.message.ConversationAttachmentClickListener;
import app.message.ConversationAttachmentLongClickListener;

/**
 * The entries of the chat's attachment menu: the gallery, the camera whose long press offers
 * picture or video, and the payment.
 */
public class ConversationAttachmentContentView extends LinearLayout {
    /**
     * Assigned from outside. Until it is set, every tap handler below has nothing to act on.
     */
    public AttachmentMenuController attachmentMenuController;

    public ConversationAttachmentContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, which is why the lookups happen here and not in
        // the constructor.
        View gallery = findViewById(R.id.pickfiletype_gallery_holder);
        gallery.setOnClickListener(new ConversationAttachmentClickListener(this));
        gallery.setOnLongClickListener(new ConversationAttachmentLongClickListener(this));
        View camera = findViewById(R.id.pickfiletype_camera_holder);
        camera.setOnClickListener(v -> {
            // The popup is dismissed before the picker or payment screen opens.
            attachmentMenuController.popup.dismiss();
            attachmentMenuController.attachmentHelper.launchPicker(attachmentMenuController.chatJid, 1);
        });
        camera.setOnLongClickListener(new CapturePictureLongClickListener(this));
        findViewById(R.id.pickfiletype_payment_holder).setOnClickListener(v -> {
            attachmentMenuController.popup.dismiss();
            // Opens the payment screen with the chat's raw jid and 0.
            getContext().startActivity(BrazilPaymentActivity.createIntent(getContext(), attachmentMenuController.chatJid.getRawString(), 0));
        });
    }
}
