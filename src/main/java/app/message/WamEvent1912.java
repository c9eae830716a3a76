/*
 * Holds field-stats event 1912 as ten public Object slots, field1 to field10; the constructor only
 * hands 1912 to FieldStatsEvent and leaves every slot null.
 */
package app.message;

/**
 * Field-stats event 1912. serialize() writes each field under the id of its number.
 */
public final class WamEvent1912 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    public Object field8;
    public Object field9;
    public Object field10;

    public WamEvent1912() {
        super(1912);
    }
}
