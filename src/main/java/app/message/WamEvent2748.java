/*
 * Holds three public untyped values for event number 2748, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2748. serialize() writes each field under the id of its number.
 */
public final class WamEvent2748 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2748() {
        super(2748);
    }
}
