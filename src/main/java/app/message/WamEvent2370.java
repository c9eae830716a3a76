/*
 * Holds one public untyped value for event number 2370, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2370. serialize() writes each field under the id of its number.
 */
public final class WamEvent2370 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2370() {
        super(2370);
    }
}
