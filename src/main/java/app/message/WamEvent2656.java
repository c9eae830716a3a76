/*
 * Holds one public untyped value for event number 2656, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2656. serialize() writes each field under the id of its number.
 */
public final class WamEvent2656 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2656() {
        super(2656);
    }
}
