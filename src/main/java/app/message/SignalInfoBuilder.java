/*
 * Hands the shared default instance to the base builder as its starting message.
 */
package app.message;

/**
 * Builder that starts from the SignalInfo default instance.
 */
public final class SignalInfoBuilder extends Builder {
    public SignalInfoBuilder() {
        super(SignalInfo.DEFAULT_INSTANCE);
    }
}
