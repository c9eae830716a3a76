/*
 * A single shared jid built from the fixed string server. The private constructor keeps INSTANCE
 * the only one.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * The jid of the chat server itself, the address of iq requests.
 */
public final class ServerJid extends Jid {
    public static final ServerJid INSTANCE = new ServerJid();

    private ServerJid() {
        super("server");
    }
}
