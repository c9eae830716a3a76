/*
 * A key/value attribute of a protocol node; IqNode looks it up by key and reads value.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * One attribute of a protocol node: a key with a text value, or with a jid whose raw string is
 * the value.
 */
public final class IqNodeValue {
    public final String key;
    public final String value;

    public IqNodeValue(String key, String value, Jid jid, byte type) {
        this.key = key;
        this.value = value;
    }

    public IqNodeValue(String key, Jid jid) {
        // Calls jid.getRawString, so a null jid throws here.
        this(key, jid.getRawString(), jid, (byte) 0);
    }
}
