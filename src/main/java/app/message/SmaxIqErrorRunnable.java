/*
 * Finds the error child of the reply node, reads its code attribute, and passes that code to the
 * listener's onError as an int.
 */
package app.message;

/**
 * Hands a directory request's error code to its listener.
 */
public final class SmaxIqErrorRunnable implements Runnable {
    public final SmaxIqRequest request;
    public final IqNode node;

    public SmaxIqErrorRunnable(SmaxIqRequest request, IqNode node) {
        this.request = request;
        this.node = node;
    }

    @Override
    public void run() {
        IqNode error = this.node.getChild("error");
        IqNodeValue code = error == null ? null : error.getAttribute("code");
        // A reply with no error child, or an error with no code, reports 0.
        this.request.listener.onError(code == null ? 0 : Integer.parseInt(code.value));
    }
}
