/*
 * Holds field-stats event 1378 as a single public Object slot, null until assigned.
 */
package app.message;

/**
 * Field-stats event 1378. serialize() writes each field under the id of its number.
 */
public final class WamEvent1378 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1378() {
        super(1378);
    }
}
