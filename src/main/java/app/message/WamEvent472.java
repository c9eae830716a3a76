package app.message;

/**
 * Field-stats event 472. serialize() writes each field under the id of its number.
 */
public final class WamEvent472 extends FieldStatsEvent {
    public Object field1;
    public Object field3;

    public WamEvent472() {
        super(472);
    }
}
