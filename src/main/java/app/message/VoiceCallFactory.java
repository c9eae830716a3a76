/*
 * createVoiceCall() builds a new VoiceCallFactory on every call; the class keeps no shared
 * instance.
 */
package app.message;

/**
 * The app's voice call factory, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class VoiceCallFactory {

    public static VoiceCallFactory createVoiceCall() {
        return new VoiceCallFactory();
    }
}
