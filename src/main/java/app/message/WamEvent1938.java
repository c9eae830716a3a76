/*
 * Holds field-stats event 1938 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 1938. serialize() writes each field under the id of its number.
 */
public final class WamEvent1938 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1938() {
        super(1938);
    }
}
