/*
 * Gives the parent id 1122 and holds a single field that starts null.
 */
package app.message;

/**
 * Field-stats event 1122. serialize() writes each field under the id of its number.
 */
public final class WamEvent1122 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1122() {
        super(1122);
    }
}
