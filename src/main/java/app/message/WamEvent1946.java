/*
 * Holds field-stats event 1946 as three public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1946. serialize() writes each field under the id of its number.
 */
public final class WamEvent1946 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent1946() {
        super(1946);
    }
}
