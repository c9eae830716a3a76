/*
 * Holds field-stats event 1936 as two public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1936. serialize() writes each field under the id of its number.
 */
public final class WamEvent1936 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent1936() {
        super(1936);
    }
}
