/*
 * Holds one public untyped value for event number 2222, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2222. serialize() writes each field under the id of its number.
 */
public final class WamEvent2222 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2222() {
        super(2222);
    }
}
