/*
 * Runnable that, when run, calls ActionDispatcher.dispatch with its stored listener,
 * ActionType.DEFAULT and its stored task, so the same dispatch can be queued and run later.
 */
package app.message;

public final class ActionRunnable implements Runnable
{
    public final ActionTask $task;
    public final ActionListener $this_run;
    
    public ActionRunnable(final ActionTask $task, final ActionListener $this_run) {
        this.$task = $task;
        this.$this_run = $this_run;
    }
    
    @Override
    public final void run() {
        ActionDispatcher.dispatch(this.$this_run, ActionType.DEFAULT, this.$task);
    }
}
