/*
 * Holds three public untyped values for event number 2216, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2216. serialize() writes each field under the id of its number.
 */
public final class WamEvent2216 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2216() {
        super(2216);
    }
}
