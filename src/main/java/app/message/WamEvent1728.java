/*
 * Holds field-stats event 1728 in seven public Object slots, each null until assigned.
 */
package app.message;

/**
 * Field-stats event 1728. serialize() writes each field under the id of its number.
 */
public final class WamEvent1728 extends FieldStatsEvent {
    /**
     * The numbers are sparse: 1, 2, 9, 14, and 16 to 18.
     */
    public Object field1;
    public Object field2;
    public Object field9;
    public Object field14;
    public Object field16;
    public Object field17;
    public Object field18;

    public WamEvent1728() {
        super(1728);
    }
}
