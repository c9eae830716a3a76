/*
 * Holds fourteen public untyped values for event number 2208, numbered field1 to field14 without
 * gaps. Every one is null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2208. serialize() writes each field under the id of its number.
 */
public final class WamEvent2208 extends FieldStatsEvent {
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
    public Object field11;
    public Object field12;
    public Object field13;
    public Object field14;

    /**
     * The constructor takes no arguments, so every instance passes the fixed number 2208 to
     * FieldStatsEvent.
     */
    public WamEvent2208() {
        super(2208);
    }
}
