/*
 * Holds one label: its row id, name, predefined id, colour index and a mutable count. The
 * four-argument constructor sets count to -1, and the five-argument one takes the count it is
 * given. LabelManager passes -1 as the id of a label it has not stored yet.
 */
package app.message;

public final class LabelInfo {
    public final String labelName;
    public final long predefinedId;
    public final int labelColorId;
    public int count;
    public final long labelId;

    public LabelInfo(long labelId, String labelName, long predefinedId, int labelColorId) {
        this.labelId = labelId;
        this.labelName = labelName;
        this.labelColorId = labelColorId;
        this.predefinedId = predefinedId;
        this.count = -1;
    }

    public LabelInfo(long labelId, String labelName, long predefinedId, int labelColorId, int count) {
        this.labelId = labelId;
        this.labelName = labelName;
        this.labelColorId = labelColorId;
        this.predefinedId = predefinedId;
        this.count = count;
    }
}
