/*
 * Tells the phone registration host through onSmsRetrieverStarted that the SMS retriever task
 * succeeded; the result object passed in is ignored.
 */
package app.message;

import com.whatsapp.util.Log;

public final class RegisterPhoneSmsSuccessListener
    implements TaskSuccessListener
{

    public final PhoneRegistrationHost phoneActivity;

    public RegisterPhoneSmsSuccessListener(PhoneRegistrationHost registrationHost)
    {
        phoneActivity = registrationHost;
    }

    @Override
    public final void onTaskSuccess(Object obj)
    {
        PhoneRegistrationHost host = phoneActivity;
        Log.i("registerphone/smsretriever/onsuccess");
        host.onSmsRetrieverStarted();
    }
}
