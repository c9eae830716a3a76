/*
 * Holds field-stats event 2126 as two public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 2126. serialize() writes each field under the id of its number.
 */
public final class WamEvent2126 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2126() {
        super(2126);
    }
}
