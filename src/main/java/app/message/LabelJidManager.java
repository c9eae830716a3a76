/*
 * Assigns a collection of chat jids to a label, through a lazily created singleton that couples a
 * LabelJidStore with an observer. setLabelJids reports each jid to the observer first, then writes
 * the whole collection to the store, then signals that the batch is finished. It returns the
 * store's result.
 */
package app.message;

import java.util.Collection;
import java.util.Iterator;

public class LabelJidManager {
    public final LabelJidObserver labelJidObserver;
    public final LabelJidStore labelJidStore;
    public static volatile LabelJidManager instance;

    public LabelJidManager(final LabelJidStore labelJidStore, final LabelJidObserver labelJidObserver) {
        this.labelJidStore = labelJidStore;
        this.labelJidObserver = labelJidObserver;
    }

    public static LabelJidManager getInstance() {
        if(instance
                ==null){
            synchronized (LabelJidManager.class){
                if(instance==null){
                    LabelJidStore labelJidStore = LabelJidStore.getInstance();
                    instance =
                            new LabelJidManager(labelJidStore, LabelJidNotifier.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Every element must be a Jid2, or the cast throws ClassCastException. Observers hear of each
     * jid, with adding set to false, before the store changes.
     */
    public int setLabelJids(long labelId, Collection chatJids) {
        Iterator it = chatJids.iterator();
        while (it.hasNext()) {
            this.labelJidObserver.onLabelJidChanged(labelId, (Jid2) it.next(), false);
        }
        int jids = this.labelJidStore.setJids(labelId, chatJids);
        this.labelJidObserver.onLabelJidsUpdated();
        return jids;
    }
}
