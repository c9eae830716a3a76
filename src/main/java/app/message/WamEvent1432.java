/*
 * Holds field-stats event 1432 as three public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1432. serialize() writes each field under the id of its number.
 */
public final class WamEvent1432 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent1432() {
        super(1432);
    }
}
