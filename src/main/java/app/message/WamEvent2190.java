/*
 * Holds one public untyped value for event number 2190, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2190. serialize() writes each field under the id of its number.
 */
public final class WamEvent2190 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2190() {
        super(2190);
    }
}
