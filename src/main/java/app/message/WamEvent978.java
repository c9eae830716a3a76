package app.message;

/**
 * Field-stats event 978. serialize() writes each field under the id of its number.
 */
public final class WamEvent978 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent978() {
        super(978);
    }
}
