/*
 * When registering the SMS retriever client fails during SMS verification, saves the verification
 * state timeout-waiting-for-sms and resets the retry count to 0.
 */
package app.message;

import com.whatsapp.util.Log;

public final class SmsRetrieverFailureListener
    implements TaskFailureListener
{

    public final SmsRetrieverRegistrar registration;

    public SmsRetrieverFailureListener(SmsRetrieverRegistrar registrar)
    {
        registration = registrar;
    }

    @Override
    public final void onTaskFailure(Exception exception)
    {
        SmsRetrieverRegistrar registrar = registration;
        Log.e("verifysms/smsretriever/failure registering sms retriever client/ ", exception);
        WaSharedPreferences preferences = registrar.sharedPreferences;
        RegistrationStateHelper.saveVerificationState(preferences, "timeout-waiting-for-sms");
        // SmsRetrieverRetrySuccessListener writes its count plus one to this same key, so counting
        // starts again from 0.
        LogHelper.putPrefInt(preferences, "sms_retriever_retry_count", 0);
    }
}
