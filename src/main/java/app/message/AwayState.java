/*
 * A mutable record of one away-settings save. AwaySettingsManager writes the first seven fields as
 * props, while awayState and defaultMessageUsed appear only in toString and so only in the save
 * log.
 */
package app.message;

import java.util.List;

/**
 * One save of the away settings: the values the user chose, and what the save log records (the
 * away state change code and whether the default message was used).
 */
public final class AwayState {
    /** 0 off; else the schedule mode: 1 always, 2 custom, 3 outside business hours. */
    public int state;
    public String message;
    public long startTime;
    public long endTime;
    public int distributionMode;
    /**
     * Untyped lists of contacts, converted by UserJidListHelper.toJidList before they are joined
     * and stored.
     */
    public List selectedJids;
    public List excludedJids;
    /** The logged code of the state change, set by AwayStateChangeCallback. */
    public int awayState;
    public boolean defaultMessageUsed;

    @Override
    public String toString() {
        return "AwayState{awayState=" + awayState + ", defaultMessageUsed=" + defaultMessageUsed + "}";
    }
}
