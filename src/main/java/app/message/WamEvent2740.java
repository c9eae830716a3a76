/*
 * Holds three public untyped values for event number 2740, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2740. serialize() writes each field under the id of its number.
 */
public final class WamEvent2740 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2740() {
        super(2740);
    }
}
