/*
 * Holds field-stats event 1180 as two public Object slots that stay null until assigned.
 */
package app.message;

/**
 * Field-stats event 1180. serialize() writes each field under the id of its number.
 */
public final class WamEvent1180 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent1180() {
        super(1180);
    }
}
