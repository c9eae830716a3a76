package app.message;

/**
 * Field-stats event 2886. serialize() writes each field under the id of its number.
 */
public final class WamEvent2886 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent2886() {
        super(2886);
    }
}
