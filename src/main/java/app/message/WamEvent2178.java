/*
 * Holds two public untyped values for event number 2178, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2178. serialize() writes each field under the id of its number.
 */
public final class WamEvent2178 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2178() {
        super(2178);
    }
}
