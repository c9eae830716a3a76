/*
 * Holds one public untyped value for event number 2524, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2524. serialize() writes each field under the id of its number.
 */
public final class WamEvent2524 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2524() {
        super(2524);
    }
}
