/*
 * Holds field-stats event 2010 in three public Object slots, field1, field2 and field4, each null
 * until assigned.
 */
package app.message;

/**
 * Field-stats event 2010. serialize() writes each field under the id of its number.
 */
public final class WamEvent2010 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field4;

    public WamEvent2010() {
        super(2010);
    }
}
