/*
 * Mutable holder for one missed call; callType stays the raw number rather than being mapped to an
 * enum.
 */
package app.message;

/**
 * The content of a missed call system message (type 16): its key, time and raw call type.
 */
public class MissedCallData {
    public MessageKey key;
    public long timestampMs;
    public int callType;

    public int getCallType() {
        return this.callType;
    }
}
