/*
 * Holds six public untyped values for event number 2574, each null until a caller assigns it.
 * Numbers 2 and 3 have no field.
 */
package app.message;

/**
 * Field-stats event 2574. serialize() writes each field under the id of its number.
 */
public final class WamEvent2574 extends FieldStatsEvent {
    public Object field1;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    public Object field8;

    public WamEvent2574() {
        super(2574);
    }
}
