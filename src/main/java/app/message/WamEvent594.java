package app.message;

/**
 * Field-stats event 594. serialize() writes each field under the id of its number.
 */
public final class WamEvent594 extends FieldStatsEvent {
    public Object field1;

    public WamEvent594() {
        super(594);
    }
}
