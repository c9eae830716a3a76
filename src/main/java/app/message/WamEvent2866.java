/*
 * Holds two public untyped values for event number 2866, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2866. serialize() writes each field under the id of its number.
 */
public final class WamEvent2866 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2866() {
        super(2866);
    }
}
