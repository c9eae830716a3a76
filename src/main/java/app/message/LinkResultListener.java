/*
 * Implemented by callers that wait for a linked-account outcome.
 */
package app.message;

/**
 * Hears the outcome of a linked-account request.
 */
public interface LinkResultListener {
    void onLinkResult(LinkResult linkResult);
}
