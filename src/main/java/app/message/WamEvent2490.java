/*
 * Holds two public untyped values for event number 2490, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2490. serialize() writes each field under the id of its number.
 */
public final class WamEvent2490 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2490() {
        super(2490);
    }
}
