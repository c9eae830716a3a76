/*
 * Immutable pair of participant key and receipt type, with a string form whose sender is fixed.
 */
package message;

/** A receipt for a status: who (key, the participant's jid) did what (type) to it. */
public class StatusMessage {
    public final String key;
    public final String type;

    public StatusMessage(String key, String type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public String toString() {
        // Example: key a and type read give [from=status@broadcast type=read participant=a].
        return "[from=status@broadcast type=" + type + " participant=" + key + "]";
    }
}
