/*
 * Holds three public untyped values for event number 2794, each null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2794. serialize() writes each field under the id of its number.
 */
public final class WamEvent2794 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent2794() {
        super(2794);
    }
}
