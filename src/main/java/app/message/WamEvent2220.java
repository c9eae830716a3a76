/*
 * Holds two public untyped values for event number 2220, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2220. serialize() writes each field under the id of its number.
 */
public final class WamEvent2220 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2220() {
        super(2220);
    }
}
