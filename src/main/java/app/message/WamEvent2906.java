package app.message;

/**
 * Field-stats event 2906. serialize() writes each field under the id of its number.
 */
public final class WamEvent2906 extends FieldStatsEvent {
    public Object field1;
    public Object field3;
    public Object field4;

    public WamEvent2906() {
        super(2906);
    }
}
