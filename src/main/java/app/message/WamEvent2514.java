/*
 * Holds one public untyped value for event number 2514, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2514. serialize() writes each field under the id of its number.
 */
public final class WamEvent2514 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2514() {
        super(2514);
    }
}
