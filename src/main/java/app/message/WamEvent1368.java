/*
 * Holds field-stats event 1368 in eight public Object slots that stay null until a caller sets
 * them.
 */
package app.message;

/**
 * Field-stats event 1368. serialize() writes each field under the id of its number.
 */
public final class WamEvent1368 extends FieldStatsEvent {
    /**
     * There is no field5.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field6;
    public Object field7;
    public Object field8;
    public Object field9;

    public WamEvent1368() {
        super(1368);
    }
}
