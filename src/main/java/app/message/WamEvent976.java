package app.message;

/**
 * Field-stats event 976. serialize() writes each field under the id of its number.
 */
public final class WamEvent976 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field9;
    public Object field10;

    public WamEvent976() {
        super(976);
    }
}
