/*
 * Holds field-stats event 2044 in eight public Object slots, each null until assigned.
 */
package app.message;

/**
 * Field-stats event 2044. serialize() writes each field under the id of its number.
 */
public final class WamEvent2044 extends FieldStatsEvent {
    /**
     * Numbering starts at 5 and skips 7.
     */
    public Object field5;
    public Object field6;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field12;
    public Object field13;

    public WamEvent2044() {
        super(2044);
    }
}
