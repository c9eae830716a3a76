/*
 * Holds seven public untyped values for event number 2290, each null until a caller assigns it.
 * There is no field6, so field7 follows field5.
 */
package app.message;

/**
 * Field-stats event 2290. serialize() writes each field under the id of its number.
 */
public final class WamEvent2290 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field7;
    public Object field8;

    public WamEvent2290() {
        super(2290);
    }
}
