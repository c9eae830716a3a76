/*
 * Holds field-stats event 1600 as two public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1600. serialize() writes each field under the id of its number.
 */
public final class WamEvent1600 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent1600() {
        super(1600);
    }
}
