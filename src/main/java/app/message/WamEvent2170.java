/*
 * Holds three public untyped values for event number 2170, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2170. serialize() writes each field under the id of its number.
 */
public final class WamEvent2170 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2170() {
        super(2170);
    }
}
