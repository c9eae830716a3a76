/*
 * Holds two public untyped values for event number 2176, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2176. serialize() writes each field under the id of its number.
 */
public final class WamEvent2176 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2176() {
        super(2176);
    }
}
