/*
 * When run, reports stage 1 to the task's callback, passing the task's enabled flag and items.
 */
package app.message;

public final class SyncEndRunnable
    implements Runnable
{

    public SyncEndRunnable(SyncTask synctask)
    {
        task = synctask;
    }

    @Override
    public final void run()
    {
        task.callback.onStage(1, task.enabled, task.items);
    }

    public final SyncTask task;
}
