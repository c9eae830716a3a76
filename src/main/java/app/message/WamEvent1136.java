/*
 * Gives the parent id 1136 and holds a single field that starts null.
 */
package app.message;

/**
 * Field-stats event 1136. serialize() writes each field under the id of its number.
 */
public final class WamEvent1136 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1136() {
        super(1136);
    }
}
