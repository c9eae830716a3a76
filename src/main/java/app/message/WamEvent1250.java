/*
 * Holds field-stats event 1250 as three public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1250. serialize() writes each field under the id of its number.
 */
public final class WamEvent1250 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent1250() {
        super(1250);
    }
}
