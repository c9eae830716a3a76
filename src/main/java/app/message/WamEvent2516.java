/*
 * Holds one public untyped value for event number 2516, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2516. serialize() writes each field under the id of its number.
 */
public final class WamEvent2516 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2516() {
        super(2516);
    }
}
