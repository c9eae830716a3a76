/*
 * Receives each label-jid change, then one call after a batch is stored.
 */
package app.message;

public interface LabelJidObserver {
    void onLabelJidChanged(final long labelId, final Jid2 jid, final boolean adding);
    void onLabelJidsUpdated();
}
