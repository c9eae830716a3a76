/*
 * Holds field-stats event 1888 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 1888. serialize() writes each field under the id of its number.
 */
public final class WamEvent1888 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1888() {
        super(1888);
    }
}
