/*
 * Task that, when run, calls update on the owner's controller field, which is read at run time
 * rather than at construction.
 */
package app.message;

public final class DelegateRunnable implements Runnable {
    public final DelegateOwner owner;

    public DelegateRunnable(DelegateOwner delegateOwner) {
        this.owner = delegateOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.controller.update();
    }
}
