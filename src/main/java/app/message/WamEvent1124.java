/*
 * Gives the parent id 1124 and holds a single field that starts null.
 */
package app.message;

/**
 * Field-stats event 1124. serialize() writes each field under the id of its number.
 */
public final class WamEvent1124 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1124() {
        super(1124);
    }
}
