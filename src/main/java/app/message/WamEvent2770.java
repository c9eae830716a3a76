/*
 * Holds four public untyped values for event number 2770, each null until a caller assigns it.
 * There is no field4.
 */
package app.message;

/**
 * Field-stats event 2770. serialize() writes each field under the id of its number.
 */
public final class WamEvent2770 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field5;

    public WamEvent2770() {
        super(2770);
    }
}
