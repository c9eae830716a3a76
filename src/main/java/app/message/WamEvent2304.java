/*
 * Holds two public untyped values for event number 2304, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2304. serialize() writes each field under the id of its number.
 */
public final class WamEvent2304 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2304() {
        super(2304);
    }
}
