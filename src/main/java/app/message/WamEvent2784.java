/*
 * Holds four public untyped values for event number 2784, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2784. serialize() writes each field under the id of its number.
 */
public final class WamEvent2784 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;

    public WamEvent2784() {
        super(2784);
    }
}
