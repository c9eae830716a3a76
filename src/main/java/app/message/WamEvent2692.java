/*
 * Holds three public untyped values for event number 2692, each null until a caller assigns it.
 * There is no field3 or field4.
 */
package app.message;

/**
 * Field-stats event 2692. serialize() writes each field under the id of its number.
 */
public final class WamEvent2692 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field5;

    public WamEvent2692() {
        super(2692);
    }
}
