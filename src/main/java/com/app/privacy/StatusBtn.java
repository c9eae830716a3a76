package com.app.privacy;

import app.message.ChatMessage;

import static com.app.base.ResourcesContext.getStringPriv;
import static com.app.base.ResourcesContext.setStringPriv;

/** Keeps the status being viewed and the ids of the statuses that their authors deleted. */
public class StatusBtn {

    private static ChatMessage currentStatus;

    public static void setCurrentStatus(ChatMessage status) {
        currentStatus = status;
    }

    public static void saveRevokedStatus(String jid, String messageId) {
        String stored = getStringPriv(jid + "_revoked_status");
        setStringPriv(jid + "_revoked_status", stored.equals("") ? "[" + messageId + "]"
                : stored.substring(0, stored.length() - 1) + ", " + messageId + "]");
    }
}
