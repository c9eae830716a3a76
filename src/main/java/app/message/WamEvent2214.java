/*
 * Holds one public untyped value for event number 2214, null until a caller assigns it.
 */
package app.message;

/**
 * Field-stats event 2214. serialize() writes each field under the id of its number.
 */
public final class WamEvent2214 extends FieldStatsEvent {
    public Object field1;

    public WamEvent2214() {
        super(2214);
    }
}
