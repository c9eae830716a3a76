/*
 * Holds field-stats event 1578 as two public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1578. serialize() writes each field under the id of its number.
 */
public final class WamEvent1578 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent1578() {
        super(1578);
    }
}
