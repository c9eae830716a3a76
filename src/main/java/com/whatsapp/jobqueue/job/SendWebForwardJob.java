package com.whatsapp.jobqueue.job;

import android.os.Message;

/** A job that forwards a message to the linked web session. */
public class SendWebForwardJob {
    public final String messageId;
    public final String sessionId;
    public final Message message;

    public SendWebForwardJob(String messageId, String sessionId, Message message) {
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.message = message;
    }
}
