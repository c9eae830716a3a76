/*
 * Holds three public untyped values for event number 2812, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2812. serialize() writes each field under the id of its number.
 */
public final class WamEvent2812 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2812() {
        super(2812);
    }
}
