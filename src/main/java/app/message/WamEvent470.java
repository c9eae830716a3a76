package app.message;

/**
 * Field-stats event 470. serialize() writes each field under the id of its number.
 */
public final class WamEvent470 extends FieldStatsEvent {
    public Object field1;
    public Object field7;
    public Object field21;

    public WamEvent470() {
        super(470);
    }
}
