/*
 * Holds field-stats event 1780 as seven public Object slots, field1 to field7, each null until
 * assigned; the constructor sets none.
 */
package app.message;

/**
 * Field-stats event 1780. serialize() writes each field under the id of its number.
 */
public final class WamEvent1780 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;

    public WamEvent1780() {
        super(1780);
    }
}
