/*
 * A single callback with no arguments, called once the awaited data is ready.
 */
package app.message;

/**
 * Hears that data a screen waits for is ready.
 */
public interface DataReadyCallback {
    void onDataReady();
}
