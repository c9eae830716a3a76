/*
 * Gives the parent id 1094; only fields 1, 2, 5 and 7 exist, each null until set.
 */
package app.message;

/**
 * Field-stats event 1094. serialize() writes each field under the id of its number.
 */
public final class WamEvent1094 extends FieldStatsEvent {
    public Object field1;
    public Object field2;
    public Object field5;
    public Object field7;

    public WamEvent1094() {
        super(1094);
    }
}
