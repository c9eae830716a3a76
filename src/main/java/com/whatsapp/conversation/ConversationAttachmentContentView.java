package com.whatsapp.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.Business5.R;

import app.message.AttachmentMenuController;
import app.message.CapturePictureLongClickListener;
import app.message.ConversationAttachmentClickListener;
import app.message.ConversationAttachmentLongClickListener;

/**
 * The entries of the chat's attachment menu: the gallery, and the camera whose long press offers
 * picture or video.
 */
public class ConversationAttachmentContentView extends LinearLayout {
    public AttachmentMenuController attachmentMenuController;

    public ConversationAttachmentContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View gallery = findViewById(R.id.pickfiletype_gallery_holder);
        gallery.setOnClickListener(new ConversationAttachmentClickListener(this));
        gallery.setOnLongClickListener(new ConversationAttachmentLongClickListener(this));
        View camera = findViewById(R.id.pickfiletype_camera_holder);
        camera.setOnClickListener(v -> {
            attachmentMenuController.popup.dismiss();
            attachmentMenuController.attachmentHelper.launchPicker(attachmentMenuController.chatJid, 1);
        });
        camera.setOnLongClickListener(new CapturePictureLongClickListener(this));
    }
}
