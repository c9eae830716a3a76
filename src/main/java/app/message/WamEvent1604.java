/*
 * Holds field-stats event 1604 as four public Object slots, field1 to field4, each null until
 * assigned.
 */
package app.message;

/**
 * Field-stats event 1604. serialize() writes each field under the id of its number.
 */
public final class WamEvent1604 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;

    public WamEvent1604() {
        super(1604);
    }
}
