/*
 * Holds seven public untyped values for event number 2772, numbered field1 to field7. Each is null
 * until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2772. serialize() writes each field under the id of its number.
 */
public final class WamEvent2772 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;

    public WamEvent2772() {
        super(2772);
    }
}
