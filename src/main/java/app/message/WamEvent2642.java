/*
 * Holds nine public untyped values for event number 2642, each null until a caller assigns it.
 * Numbers 4 through 18 have no field.
 */
package app.message;

/**
 * Field-stats event 2642. serialize() writes each field under the id of its number.
 */
public final class WamEvent2642 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field19;
    public Object field20;
    public Object field21;
    public Object field22;
    public Object field23;
    public Object field24;

    public WamEvent2642() {
        super(2642);
    }
}
