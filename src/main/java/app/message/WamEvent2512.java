/*
 * Holds one public untyped value for event number 2512, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2512. serialize() writes each field under the id of its number.
 */
public final class WamEvent2512 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2512() {
        super(2512);
    }
}
