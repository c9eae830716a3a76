/*
 * A listener gives its name and whether it is enabled, and is told of each marker's start and end.
 */
package app.message;

/**
 * Hears when a performance marker starts and ends, and may add to its metadata.
 */
public interface PerfListener {
    String getName();

    boolean isEnabled();

    void onMarkerStart(PerfMarker marker);

    void onMarkerEnd(PerfMarker marker);
}
