/*
 * Gives the parent id 1034; only fields 1 and 3 exist, both null until set.
 */
package app.message;

/**
 * Field-stats event 1034. serialize() writes each field under the id of its number.
 */
public final class WamEvent1034 extends FieldStatsEvent {
    public Object field1;
    public Object field3;

    public WamEvent1034() {
        super(1034);
    }
}
