/*
 * Holds field-stats event 2136 in four public Object slots, field2 to field5, each null until
 * assigned.
 */
package app.message;

/**
 * Field-stats event 2136. serialize() writes each field under the id of its number.
 */
public final class WamEvent2136 extends FieldStatsEvent {
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;

    public WamEvent2136() {
        super(2136);
    }
}
