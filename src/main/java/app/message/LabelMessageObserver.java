/*
 * Receives each label-message link change, then one call when a batch ends.
 */
package app.message;

public interface LabelMessageObserver {
    void onLabelMessageChanged(final long labelId, final long messageId, final boolean added);
    void onLabelMessagesDone();
}
