/*
 * Holds one public untyped value for event number 2768, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2768. serialize() writes each field under the id of its number.
 */
public final class WamEvent2768 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2768() {
        super(2768);
    }
}
