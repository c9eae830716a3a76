/*
 * Holds field-stats event 1910 in twenty public Object slots; each starts as null, accepts any
 * value type and is never checked by this class.
 */
package app.message;

/**
 * Field-stats event 1910. serialize() writes each field under the id of its number.
 */
public final class WamEvent1910 extends FieldStatsEvent {
    /**
     * Numbers skip 7 and 15 to 17.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field12;
    public Object field13;
    public Object field14;
    public Object field18;
    public Object field19;
    public Object field20;
    public Object field21;
    public Object field22;
    public Object field23;
    public Object field24;

    public WamEvent1910() {
        super(1910);
    }
}
