/*
 * Holds field-stats event 1176 as five public Object slots, field1 to field5, each null until
 * assigned.
 */
package app.message;

/**
 * Field-stats event 1176. serialize() writes each field under the id of its number.
 */
public final class WamEvent1176 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;

    public WamEvent1176() {
        super(1176);
    }
}
