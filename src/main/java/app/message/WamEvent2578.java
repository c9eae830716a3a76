/*
 * Holds two public untyped values for event number 2578, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2578. serialize() writes each field under the id of its number.
 */
public final class WamEvent2578 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2578() {
        super(2578);
    }
}
