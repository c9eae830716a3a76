/*
 * One callback carries each playback step as a bare int from 0 to 3.
 */
package app.message;

/**
 * Told of playback's steps: 0 started, 1 played to its end, 2 paused, 3 stopped.
 */
public interface StepChangeListener {
    void onStateChanged(int state);
}
