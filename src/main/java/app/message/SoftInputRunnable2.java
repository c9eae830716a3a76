/*
 * Runnable that prepares the activity host, sets its window's soft input mode to 1, and then, if
 * the input method is already active, calls setActive(true) on it again after the mode is set.
 */
package app.message;

public final class SoftInputRunnable2 implements Runnable
{
    public final InputMethod $owner;
    public final ActivityHost $this_apply;
    
    public SoftInputRunnable2(final ActivityHost $this_apply, final InputMethod $owner) {
        this.$this_apply = $this_apply;
        this.$owner = $owner;
    }
    
    @Override
    public final void run() {
        final ActivityHost $this_apply = this.$this_apply;
        final InputMethod $owner = this.$owner;
        $this_apply.prepare();
        $this_apply.activity.getWindow().setSoftInputMode(1);
        if ($owner.isActive()) {
            $owner.setActive(true);
        }
    }
}
