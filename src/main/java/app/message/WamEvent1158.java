/*
 * Carries field-stats event 1158 as a set of public, untyped slots. Callers create the object,
 * assign the fields they have values for, and then pass it on. Every slot is an Object that starts
 * as null, so any value type can be stored, and this class never checks, converts or requires a
 * value.
 */
package app.message;

/**
 * Field-stats event 1158. serialize() writes each field under the id of its number.
 */
public final class WamEvent1158 extends FieldStatsEvent {
    /**
     * Field numbers start at 4 and run with gaps up to 139 (there is no field1 to field3, none
     * from 13 to 18, none from 24 to 30, and so on), so the number in a name is not its position
     * in the list.
     */
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field12;
    public Object field19;
    public Object field20;
    public Object field21;
    public Object field22;
    public Object field23;
    public Object field31;
    public Object field32;
    public Object field37;
    public Object field38;
    public Object field39;
    public Object field40;
    public Object field41;
    public Object field42;
    public Object field43;
    public Object field44;
    public Object field46;
    public Object field48;
    public Object field49;
    public Object field50;
    public Object field51;
    public Object field52;
    public Object field53;
    public Object field54;
    public Object field55;
    public Object field56;
    public Object field57;
    public Object field58;
    public Object field59;
    public Object field60;
    public Object field61;
    public Object field62;
    public Object field63;
    public Object field77;
    public Object field78;
    public Object field79;
    public Object field82;
    public Object field83;
    public Object field84;
    public Object field85;
    public Object field86;
    public Object field87;
    public Object field88;
    public Object field89;
    public Object field90;
    public Object field91;
    public Object field92;
    public Object field93;
    public Object field94;
    public Object field95;
    public Object field96;
    public Object field97;
    public Object field98;
    public Object field100;
    public Object field102;
    public Object field103;
    public Object field109;
    public Object field110;
    public Object field111;
    public Object field112;
    public Object field114;
    public Object field115;
    public Object field118;
    public Object field119;
    public Object field120;
    public Object field121;
    public Object field126;
    public Object field127;
    public Object field128;
    public Object field135;
    public Object field137;
    public Object field139;

    /**
     * Passes the event number 1158 to FieldStatsEvent and sets no field.
     */
    public WamEvent1158() {
        super(1158);
    }
}
