/*
 * Shared stateless Runnable whose run does nothing, for places that require a callback but need no
 * work done.
 */
package app.message;

public final class NoOpRunnable implements Runnable
{
    public static final NoOpRunnable $$INSTANCE;
    
    static {
        $$INSTANCE = new NoOpRunnable();
    }
    
    @Override
    public final void run() {
    }
}
