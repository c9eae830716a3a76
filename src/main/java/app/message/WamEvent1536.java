/*
 * Holds field-stats event 1536 in three public Object slots, field1, field5 and field7, each null
 * until assigned.
 */
package app.message;

/**
 * Field-stats event 1536. serialize() writes each field under the id of its number.
 */
public final class WamEvent1536 extends FieldStatsEvent {
    public Object field1;
    public Object field5;
    public Object field7;

    public WamEvent1536() {
        super(1536);
    }
}
