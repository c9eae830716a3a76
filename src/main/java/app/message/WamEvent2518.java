/*
 * Holds one public untyped value for event number 2518, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2518. serialize() writes each field under the id of its number.
 */
public final class WamEvent2518 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2518() {
        super(2518);
    }
}
