/*
 * Holds field-stats event 1840 as three public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1840. serialize() writes each field under the id of its number.
 */
public final class WamEvent1840 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent1840() {
        super(1840);
    }
}
