/*
 * A single-method callback; positions are int milliseconds, so they are capped at
 * Integer.MAX_VALUE.
 */
package app.message;

/**
 * Told of the playback position, in milliseconds.
 */
public interface DurationListener {
    void onDurationUpdate(int position);
}
