/*
 * Holds field-stats event 1602 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 1602. serialize() writes each field under the id of its number.
 */
public final class WamEvent1602 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1602() {
        super(1602);
    }
}
