/*
 * Notifies every change listener in the task's set with the enabled flag and items, then reports
 * stage 2 to the task's callback.
 */
package app.message;

import java.util.List;

public final class SyncListenersRunnable
    implements Runnable
{

    public SyncListenersRunnable(SyncTask synctask)
    {
        task = synctask;
    }

    @Override
    public final void run()
    {
        ListenerSet listenerset = task.listeners;
        boolean flag = task.enabled;
        List list = task.items;
        PreconditionUtils.check();
        // The iterator is cast to SafeIterator, so the set's entries must supply one, and
        // listeners are called in the order it returns them.
        SafeIterator safeiterator = (SafeIterator)listenerset.entries.iterator();
        while (safeiterator.hasNext())
        {
            ((ChangeListener)safeiterator.next()).onChanged(flag, list);
        }

        // This call reads task.enabled and task.items again, while the listeners got the values
        // read before the loop; a listener that throws means this call is never reached.
        task.callback.onStage(2, task.enabled, task.items);
    }

    public final SyncTask task;
}
