package app.message;

/**
 * Field-stats event 450. serialize() writes each field under the id of its number.
 */
public final class WamEvent450 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    public Object field9;

    public WamEvent450() {
        super(450);
    }
}
