/*
 * Holds field-stats event 1658 in twelve public Object slots that stay null until assigned and are
 * not checked here.
 */
package app.message;

/**
 * Field-stats event 1658. serialize() writes each field under the id of its number.
 */
public final class WamEvent1658 extends FieldStatsEvent {
    /**
     * Numbers jump from 11 to 14.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field14;

    public WamEvent1658() {
        super(1658);
    }
}
