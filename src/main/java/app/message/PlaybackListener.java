/*
 * The state is a plain int, not an enum, so callers pass 0 or 1 as stated.
 */
package app.message;

/**
 * Told when playback starts (0) or stops (1), with the text to show for it.
 */
public interface PlaybackListener {
    void onPlaybackStateChanged(int state, String text);
}
