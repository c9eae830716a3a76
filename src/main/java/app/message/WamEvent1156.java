/*
 * Gives the parent id 1156 and holds fields 1 and 2, each null until set.
 */
package app.message;

/**
 * Field-stats event 1156. serialize() writes each field under the id of its number.
 */
public final class WamEvent1156 extends FieldStatsEvent {
    public Object field1;
    public Object field2;

    public WamEvent1156() {
        super(1156);
    }
}
