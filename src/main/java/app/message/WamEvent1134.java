/*
 * Gives the parent id 1134 and holds a single field that starts null.
 */
package app.message;

/**
 * Field-stats event 1134. serialize() writes each field under the id of its number.
 */
public final class WamEvent1134 extends FieldStatsEvent {
    public Object field1;

    public WamEvent1134() {
        super(1134);
    }
}
