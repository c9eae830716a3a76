/*
 * Holds two public untyped values for event number 2180, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2180. serialize() writes each field under the id of its number.
 */
public final class WamEvent2180 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2180() {
        super(2180);
    }
}
