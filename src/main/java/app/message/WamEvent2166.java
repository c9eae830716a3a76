/*
 * Holds two public untyped values for event number 2166, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2166. serialize() writes each field under the id of its number.
 */
public final class WamEvent2166 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2166() {
        super(2166);
    }
}
