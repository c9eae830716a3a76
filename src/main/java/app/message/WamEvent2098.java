/*
 * Holds field-stats event 2098 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 2098. serialize() writes each field under the id of its number.
 */
public final class WamEvent2098 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2098() {
        super(2098);
    }
}
