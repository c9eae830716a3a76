/*
 * Holds six public untyped values for event number 2450, each null until a caller assigns it.
 * Numbers 4 and 6 have no field.
 */
package app.message;

/**
 * Field-stats event 2450. serialize() writes each field under the id of its number.
 */
public final class WamEvent2450 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field5;
    public Object field7;
    public Object field8;

    public WamEvent2450() {
        super(2450);
    }
}
