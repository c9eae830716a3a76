package app.message;

/**
 * Field-stats event 2896. serialize() writes each field under the id of its number.
 */
public final class WamEvent2896 extends FieldStatsEvent {
    public Object field1;
    public Object field3;
    public Object field4;

    public WamEvent2896() {
        super(2896);
    }
}
