/*
 * Holds field-stats event 1994 in twenty-four public Object slots that callers assign directly;
 * all start as null, and this class neither checks nor converts them.
 */
package app.message;

/**
 * Field-stats event 1994. serialize() writes each field under the id of its number.
 */
public final class WamEvent1994 extends FieldStatsEvent {
    /**
     * Numbers skip 5 to 7 and 22, and run up to field28.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field12;
    public Object field13;
    public Object field14;
    public Object field15;
    public Object field16;
    public Object field17;
    public Object field18;
    public Object field19;
    public Object field20;
    public Object field21;
    public Object field23;
    public Object field24;
    public Object field25;
    public Object field26;
    public Object field27;
    public Object field28;

    public WamEvent1994() {
        super(1994);
    }
}
