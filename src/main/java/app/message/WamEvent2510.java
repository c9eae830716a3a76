/*
 * Holds two public untyped values for event number 2510, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2510. serialize() writes each field under the id of its number.
 */
public final class WamEvent2510 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2510() {
        super(2510);
    }
}
