/*
 * Holds one public untyped value for event number 2788, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2788. serialize() writes each field under the id of its number.
 */
public final class WamEvent2788 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2788() {
        super(2788);
    }
}
