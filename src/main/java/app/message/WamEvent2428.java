/*
 * Holds one public untyped value for event number 2428, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2428. serialize() writes each field under the id of its number.
 */
public final class WamEvent2428 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2428() {
        super(2428);
    }
}
