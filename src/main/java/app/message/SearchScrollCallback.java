/*
 * Declares the callback that receives scroll event codes from the search results.
 */
package app.message;

/**
 * Told of the search results' scroll events (3: the results scrolled).
 */
public interface SearchScrollCallback {
    void onScrollEvent(int event);
}
