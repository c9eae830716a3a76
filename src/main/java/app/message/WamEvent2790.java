/*
 * Holds one public untyped value for event number 2790, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2790. serialize() writes each field under the id of its number.
 */
public final class WamEvent2790 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2790() {
        super(2790);
    }
}
