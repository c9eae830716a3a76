/*
 * Maps call record kinds to their stored numbers and back.
 */
package app.message;

/**
 * Kind of a call record.
 */
public enum CallType {
    UNKNOWN(0),
    CALL_MISSED_VOICE(1),
    CALL_MISSED_VIDEO(2),
    CALL_MISSED_GROUP_VOICE(3),
    CALL_MISSED_GROUP_VIDEO(4);

    public final int value;

    CallType(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static CallType forNumber(int value) {
        // Scans the five constants in order: 3 gives CALL_MISSED_GROUP_VOICE, and 9 gives null.
        for (CallType constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
