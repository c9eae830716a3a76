package com.whatsapp.jobqueue.job;

import app.message.Jid2;

import com.app.privacy.PrivacyDecoder;

/** A job that sends the read receipts (or, of a voice message, the played receipt) of messages of a chat. */
public class SendReadReceiptJob {
    public final String jid;
    public final String participant;
    public final String type;
    public final String[] messageIds;

    public SendReadReceiptJob(Jid2 jid, Jid2 participant, String type, String[] messageIds, long timestamp, int attempt) {
        this.jid = PrivacyDecoder.getJID_t(jid);
        this.participant = participant == null ? null : PrivacyDecoder.getJID_t(participant);
        this.type = type == null ? "read" : type;
        this.messageIds = messageIds;
    }
}
