/*
 * Holds two public untyped values for event number 2506, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2506. serialize() writes each field under the id of its number.
 */
public final class WamEvent2506 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2506() {
        super(2506);
    }
}
