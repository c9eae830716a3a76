/*
 * Holds field-stats event 1612 as five public Object slots, field1 to field5, each null until
 * assigned.
 */
package app.message;

/**
 * Field-stats event 1612. serialize() writes each field under the id of its number.
 */
public final class WamEvent1612 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;

    public WamEvent1612() {
        super(1612);
    }
}
