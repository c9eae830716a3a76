/*
 * Gives the parent id 1126 and holds a single field that starts null.
 */
package app.message;

/**
 * Field-stats event 1126. serialize() writes each field under the id of its number.
 */
public final class WamEvent1126 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1126() {
        super(1126);
    }
}
