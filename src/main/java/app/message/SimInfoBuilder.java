/*
 * Hands the shared default instance to the base builder as its starting message.
 */
package app.message;

/**
 * Builder that starts from the SimInfo default instance.
 */
public final class SimInfoBuilder extends Builder {
    public SimInfoBuilder() {
        super(SimInfo.DEFAULT_INSTANCE);
    }
}
