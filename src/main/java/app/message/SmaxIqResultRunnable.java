/*
 * Runs the request's own parseResponse on the reply node and passes the resulting object to the
 * listener's onResult.
 */
package app.message;

/**
 * Hands a directory request's parsed result to its listener; an unreadable one is an error.
 */
public final class SmaxIqResultRunnable implements Runnable {
    public final SmaxIqRequest request;
    public final IqNode node;

    public SmaxIqResultRunnable(SmaxIqRequest request, IqNode node) {
        this.request = request;
        this.node = node;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = this.request.parseResponse(this.node);
        } catch (ProtocolException e) {
            this.request.listener.onError(0);
            return;
        }
        this.request.listener.onResult(result);
    }
}
