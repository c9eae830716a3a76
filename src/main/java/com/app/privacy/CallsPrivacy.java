package com.app.privacy;

import java.util.HashSet;

import static com.app.base.ResourcesContext.getIntPriv;
import static com.app.base.ResourcesContext.getStringPriv;

/** The call blocking settings: who may call, and how a blocked call is turned away. */
public class CallsPrivacy {

    /** 0 everyone, 1 contacts only, 2 contacts but the list, 3 the list only, 4 nobody. */
    public static int getCallsControlLevel() {
        return getIntPriv("CallsLevel");
    }

    /** 2 ends a blocked call, any other value rejects it. */
    public static int getRejLevel() {
        return getIntPriv("CallsRejLevel");
    }

    /** The jids of the call list. */
    public static HashSet getActiveList() {
        String stored = getStringPriv("CallsList");
        return stored.equals("") ? new HashSet<String>() : PrivacySettings.StringToHashSet(stored);
    }

    public static boolean isContactCustomBlocked(String jid) {
        return PrivacySettings.isContactCustomBlocked(jid);
    }
}
