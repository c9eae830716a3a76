/*
 * Mutable record of one payment or request that is read by the rows and the store; any field may
 * still be null.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.Date;

/**
 * A payment or payment request: who pays whom, how much, its status and note, and the chat it was
 * sent in.
 */
public class PaymentInfo {
    public int type;
    public String transactionId;
    public PaymentAmount amount;
    public long timestampMs;
    public int statusCode;
    public UserJid senderJid;
    public UserJid receiverJid;
    public UserJid payerJid;
    public Date expiry;
    public String note;
    public String serviceKey;
    public String methodKey;
    public Jid2 chatJid;
    public PaymentBackgroundInfo background;

    /** Received: this device's user is the receiver. */
    public boolean isIncoming() {
        // A null receiver, or one that differs from the JID MeManager reports for this device,
        // gives false.
        return receiverJid != null && receiverJid.equals(MeManager.getInstance().getJid());
    }

    public boolean hasAmount() {
        // Callers check this before formatting, since amount may be unset.
        return amount != null;
    }

    /** 1 for a request (money asked for), 0 for a payment sent. */
    public int getAmountType() {
        return type == 10 ? 1 : 0;
    }

    /**
     * The same object as the field, not a copy, so changes to it show up in this payment.
     */
    public PaymentBackgroundInfo getBackground() {
        return background;
    }
}
