/*
 * Holds field-stats event 1638 in four public Object slots, field1 to field3 and field12, all null
 * until assigned.
 */
package app.message;

/**
 * Field-stats event 1638. serialize() writes each field under the id of its number.
 */
public final class WamEvent1638 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field12;

    public WamEvent1638() {
        super(1638);
    }
}
