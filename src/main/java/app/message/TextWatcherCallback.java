/*
 * Callback that receives a loaded value as a plain Object.
 */
package app.message;

/**
 * Takes a part of a row once it is loaded.
 */
public interface TextWatcherCallback {
    void onLoaded(Object value);
}
