/*
 * A single-method listener, where hasResults is false when the page came back empty.
 */
package app.message;

/**
 * Hears that a GIF page's results are in, and whether there are any.
 */
public interface GifResultsListener {
    void onResultsAvailable(boolean hasResults);
}
