/*
 * Holds field-stats event 1336 in seven public Object slots, each null until assigned.
 */
package app.message;

/**
 * Field-stats event 1336. serialize() writes each field under the id of its number.
 */
public final class WamEvent1336 extends FieldStatsEvent {
    /**
     * Numbers skip 2, 5 and 7 to 10.
     */
    public Object field1;
    public Object field3;
    public Object field4;
    public Object field6;
    public Object field11;
    public Object field12;
    public Object field13;

    public WamEvent1336() {
        super(1336);
    }
}
