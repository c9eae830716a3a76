/*
 * Holds two public untyped values for event number 2172, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2172. serialize() writes each field under the id of its number.
 */
public final class WamEvent2172 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2172() {
        super(2172);
    }
}
