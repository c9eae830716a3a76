/*
 * When run, it calls onTimeout on the request's listener; the iq id it was made with stays in a
 * public field.
 */
package app.message;

/**
 * Tells a directory request's listener that no answer came.
 */
public final class SmaxIqTimeoutRunnable implements Runnable {
    public final SmaxIqRequest request;
    public final String iqId;

    public SmaxIqTimeoutRunnable(SmaxIqRequest request, String iqId) {
        this.request = request;
        this.iqId = iqId;
    }

    @Override
    public void run() {
        this.request.listener.onTimeout();
    }
}
