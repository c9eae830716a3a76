/*
 * Holds field-stats event 1522 in five public Object slots, each null until assigned.
 */
package app.message;

/**
 * Field-stats event 1522. serialize() writes each field under the id of its number.
 */
public final class WamEvent1522 extends FieldStatsEvent {
    /**
     * There is no field5.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field6;

    public WamEvent1522() {
        super(1522);
    }
}
