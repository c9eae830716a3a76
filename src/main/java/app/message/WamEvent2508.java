/*
 * Holds one public untyped value for event number 2508, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2508. serialize() writes each field under the id of its number.
 */
public final class WamEvent2508 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2508() {
        super(2508);
    }
}
