/*
 * Holds one public untyped value for event number 2708, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2708. serialize() writes each field under the id of its number.
 */
public final class WamEvent2708 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2708() {
        super(2708);
    }
}
