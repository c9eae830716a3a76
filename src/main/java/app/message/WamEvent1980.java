/*
 * Holds field-stats event 1980 as six public Object slots, field1 to field6, each null until a
 * caller assigns it.
 */
package app.message;

/**
 * Field-stats event 1980. serialize() writes each field under the id of its number.
 */
public final class WamEvent1980 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;

    public WamEvent1980() {
        super(1980);
    }
}
