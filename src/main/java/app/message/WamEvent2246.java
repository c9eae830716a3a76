/*
 * Holds five public untyped values for event number 2246, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2246. serialize() writes each field under the id of its number.
 */
public final class WamEvent2246 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;

    public WamEvent2246() {
        super(2246);
    }
}
