/*
 * Holds two public untyped values for event number 2442, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2442. serialize() writes each field under the id of its number.
 */
public final class WamEvent2442 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2442() {
        super(2442);
    }
}
