/*
 * Holds a single immutable frame time in microseconds, set when constructed.
 */
package app.message;

/**
 * Which frame of a video to take: its time in microseconds.
 */
public class VideoFrameOptions {
    public final long timeUs;

    public VideoFrameOptions(long timeUs) {
        this.timeUs = timeUs;
    }
}
