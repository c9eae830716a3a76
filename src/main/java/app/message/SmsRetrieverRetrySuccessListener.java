/*
 * After the SMS retriever client is re-registered, stores the retry count it was built with plus
 * one; a listener built with 2 writes 3 to sms_retriever_retry_count.
 */
package app.message;

import com.whatsapp.util.Log;

public final class SmsRetrieverRetrySuccessListener
    implements TaskSuccessListener
{

    public final SmsRetrieverRegistrar registration;
    /**
     * Fixed at construction: the write uses this value, not whatever the preference holds at
     * success time.
     */
    public final int retryCount;

    public SmsRetrieverRetrySuccessListener(SmsRetrieverRegistrar registrar, int i)
    {
        registration = registrar;
        retryCount = i;
    }

    @Override
    public final void onTaskSuccess(Object obj)
    {
        SmsRetrieverRegistrar registrar = registration;
        int count = retryCount;
        Log.i("verifysms/smsretriever/re-registered sms retriever client");
        LogHelper.putPrefInt(registrar.sharedPreferences, "sms_retriever_retry_count", count + 1);
    }
}
