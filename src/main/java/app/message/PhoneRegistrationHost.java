/*
 * Two callbacks tell the screen whether starting the SMS retriever succeeded or failed.
 */
package app.message;

/**
 * A screen that starts the device's SMS retriever and hears whether it started.
 */
public interface PhoneRegistrationHost {
    void onSmsRetrieverStarted();

    void onSmsRetrieverFailed();
}
