// Stand-in for the call engine's description of a call (who calls, which call, which way).
package com.whatsapp.voipcalling;

import app.message.Jid2;

public class CallInfo {
    public final Jid2 peerJid;
    private final String callId;
    private final boolean caller;

    public CallInfo(Jid2 peerJid, String callId, boolean caller) {
        this.peerJid = peerJid;
        this.callId = callId;
        this.caller = caller;
    }

    public boolean isCaller() {
        return caller;
    }

    public String getCallId() {
        return callId;
    }
}
