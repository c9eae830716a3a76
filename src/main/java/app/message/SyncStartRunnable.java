/*
 * When run, reports stage 0 to the task's callback, passing the task's enabled flag and items.
 */
package app.message;

public final class SyncStartRunnable
    implements Runnable
{

    public SyncStartRunnable(SyncTask synctask)
    {
        task = synctask;
    }

    @Override
    public final void run()
    {
        task.callback.onStage(0, task.enabled, task.items);
    }

    public final SyncTask task;
}
