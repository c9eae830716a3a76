/*
 * Pairs a LabelInfo with a mutable int checked state, which the one-argument constructor sets to
 * 0.
 */
package app.message;

public final class CheckedLabel {
    public int checkedState;
    public final LabelInfo labelInfo;

    public CheckedLabel(LabelInfo labelInfo) {
        this.labelInfo = labelInfo;
        this.checkedState = 0;
    }
    public CheckedLabel(LabelInfo labelInfo, int checkedState) {
        this.labelInfo = labelInfo;
        this.checkedState = checkedState;
    }
}
