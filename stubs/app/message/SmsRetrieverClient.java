// Stand-in for the device's SMS retriever (the play services part that reads the verification SMS
// for the app). It is not available here: each start reports failure, so the code's own fallback
// (the code typed in by hand) runs.
package app.message;

public final class SmsRetrieverClient {
    private SmsRetrieverClient() {
    }

    /** Starts listening for the verification SMS; reports the result to one of the listeners. */
    public static void startSmsRetriever(TaskSuccessListener onSuccess, TaskFailureListener onFailure) {
        onFailure.onTaskFailure(new IllegalStateException("SMS retriever not available on this device"));
    }
}
