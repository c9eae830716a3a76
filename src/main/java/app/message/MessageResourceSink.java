/*
 * A single-method sink for a string resource id, so a lambda can implement it.
 */
package app.message;

/**
 * Takes the string resource id of a message to show.
 */
public interface MessageResourceSink {
    void setMessageResource(int res);
}
