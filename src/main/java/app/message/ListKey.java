/*
 * A Jid subclass built from a raw string, adding no behavior.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * The jid of a group, which keys its member list.
 */
public class ListKey extends Jid {
    public ListKey(String rawString) {
        super(rawString);
    }
}
