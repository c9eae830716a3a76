/*
 * Gives the parent id 1128 and holds fields 1 to 3, each null until a caller sets it.
 */
package app.message;

/**
 * Field-stats event 1128. serialize() writes each field under the id of its number.
 */
public final class WamEvent1128 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field3;

    public WamEvent1128() {
        super(1128);
    }
}
