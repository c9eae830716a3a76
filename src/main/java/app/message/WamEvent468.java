package app.message;

/**
 * Field-stats event 468. serialize() writes each field under the id of its number.
 */
public final class WamEvent468 extends FieldStatsEvent {
    public Object field1;
    public Object field3;
    public Object field4;

    public WamEvent468() {
        super(468);
    }
}
