/*
 * Holds a single untyped value, field2, for event number 2240. No field1 is declared.
 */
package app.message;

/**
 * Field-stats event 2240. serialize() writes each field under the id of its number.
 */
public final class WamEvent2240 extends FieldStatsEvent {
    public Object field2;

    public WamEvent2240() {
        super(2240);
    }
}
