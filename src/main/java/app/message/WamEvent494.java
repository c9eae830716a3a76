package app.message;

/**
 * Field-stats event 494. serialize() writes each field under the id of its number.
 */
public final class WamEvent494 extends FieldStatsEvent {
    public Object field2;
    public Object field3;
    public Object field5;
    public Object field6;
    public Object field8;
    public Object field9;

    public WamEvent494() {
        super(494);
    }
}
