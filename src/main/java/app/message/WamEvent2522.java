/*
 * Holds one public untyped value for event number 2522, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2522. serialize() writes each field under the id of its number.
 */
public final class WamEvent2522 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2522() {
        super(2522);
    }
}
