/*
 * Holds field-stats event 1942 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 1942. serialize() writes each field under the id of its number.
 */
public final class WamEvent1942 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1942() {
        super(1942);
    }
}
