/*
 * Holds one public untyped value for event number 2224, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2224. serialize() writes each field under the id of its number.
 */
public final class WamEvent2224 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2224() {
        super(2224);
    }
}
