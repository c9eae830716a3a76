/*
 * Reads the stored retry count, 0 when none is saved. It then starts the retriever with a success
 * listener that carries that count and a failure listener, both tied to this registrar.
 */
package app.message;

/**
 * Starts the device's SMS retriever again for each code sent by SMS, counting the retries.
 */
public class SmsRetrieverRegistrar {
    public final WaSharedPreferences sharedPreferences;

    public SmsRetrieverRegistrar(WaSharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void register() {
        int count = this.sharedPreferences.sharedPreferences.getInt("sms_retriever_retry_count", 0);
        SmsRetrieverClient.startSmsRetriever(new SmsRetrieverRetrySuccessListener(this, count), new SmsRetrieverFailureListener(this));
    }
}
