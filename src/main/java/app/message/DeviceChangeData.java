/*
 * Plain mutable holder for the message key, the affected jid, and the change's count and type.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * The content of a device change system message (type 28): whose devices changed and how.
 */
public class DeviceChangeData {
    public MessageKey key;
    public Jid jid;
    public int deviceChangeCount;
    public int deviceChangeType;
}
