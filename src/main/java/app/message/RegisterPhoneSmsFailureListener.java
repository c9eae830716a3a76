/*
 * Logs a failed SMS retriever start during phone registration and leaves the next step to the
 * registration host's onSmsRetrieverFailed.
 */
package app.message;

import com.whatsapp.util.Log;

public final class RegisterPhoneSmsFailureListener
    implements TaskFailureListener
{

    public final PhoneRegistrationHost phoneActivity;

    public RegisterPhoneSmsFailureListener(PhoneRegistrationHost registrationHost)
    {
        phoneActivity = registrationHost;
    }

    @Override
    public final void onTaskFailure(Exception exception)
    {
        PhoneRegistrationHost host = phoneActivity;
        Log.e("registerphone/smsretriever/onfailure/ ", exception);
        host.onSmsRetrieverFailed();
    }
}
