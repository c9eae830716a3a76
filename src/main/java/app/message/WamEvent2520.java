/*
 * Holds a single untyped value, field2, for event number 2520. No field1 is declared.
 */
package app.message;

/**
 * Field-stats event 2520. serialize() writes each field under the id of its number.
 */
public final class WamEvent2520 extends FieldStatsEvent {
    public Object field2;

    public WamEvent2520() {
        super(2520);
    }
}
