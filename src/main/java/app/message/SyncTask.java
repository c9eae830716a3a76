/*
 * Bundle of what one sync run needs, in final fields: listener set, stage callback, enabled flag
 * and raw item list. Callback receives a stage number together with that flag and those items.
 */
package app.message;

import java.util.List;

/**
 * A sync of a list of items: its stages go to the callback and its changes to the listeners.
 */
public class SyncTask {
    public final ListenerSet listeners;
    public final Callback callback;
    public final boolean enabled;
    public final List items;

    public SyncTask(ListenerSet listeners, Callback callback, boolean enabled, List items) {
        this.listeners = listeners;
        this.callback = callback;
        this.enabled = enabled;
        this.items = items;
    }

    public interface Callback {
        void onStage(int stage, boolean enabled, List items);
    }
}
