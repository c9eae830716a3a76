/*
 * Holds two public untyped values for event number 2492, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2492. serialize() writes each field under the id of its number.
 */
public final class WamEvent2492 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2492() {
        super(2492);
    }
}
