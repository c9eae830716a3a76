package com.app.privacy;

import app.message.MessageInfo;

/** Reads jids out of the app's objects as text. */
public class PrivacyDecoder {

    /** The jid's text, or "" when there is none. */
    public static String getJID_t(Object jid) {
        return jid == null ? "" : jid.toString();
    }

    public static String getRemoteJid(MessageInfo messageInfo) {
        return getJID_t(messageInfo.remoteJid);
    }
}
