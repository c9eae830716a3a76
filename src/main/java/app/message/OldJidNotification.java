/*
 * Mutable holder that pairs an old jid with an ArrayList of jids to notify. Both fields are public
 * and can be reassigned.
 */
package app.message;

import java.util.ArrayList;

public class OldJidNotification {

    public ArrayList notifyJids;
    public String oldJid;

    public OldJidNotification(String oldJid, ArrayList notifyJids) {
        this.oldJid = oldJid;
        this.notifyJids = notifyJids;
    }
}
