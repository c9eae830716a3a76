/*
 * A chat jid built straight from a raw string; fromString is a static shorthand for the
 * constructor and does no parsing of its own.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * The jid of a chat, as kept by the message and label stores.
 */
public class Jid2 extends Jid {
    public Jid2(String rawString) {
        super(rawString);
    }

    public static Jid2 fromString(String rawString) {
        return new Jid2(rawString);
    }
}
