/*
 * Holds field-stats event 2070 in six public Object slots, each null until assigned.
 */
package app.message;

/**
 * Field-stats event 2070. serialize() writes each field under the id of its number.
 */
public final class WamEvent2070 extends FieldStatsEvent {
    /**
     * Numbers jump from 4 to 8.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field8;
    public Object field9;

    public WamEvent2070() {
        super(2070);
    }
}
