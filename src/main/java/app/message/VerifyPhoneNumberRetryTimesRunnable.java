/*
 * Restarts the VerifyPhoneNumber screen with new retry times. It removes dialog 47 unless the
 * activity is destroyed, sets the registration state to 4, and builds an explicit intent for the
 * same activity class. The intent carries the SMS and voice retry times and the current
 * useSmsRetriever flag. The current instance is then finished and the new one started.
 */
package app.message;

import android.content.Intent;

import com.facebook.redex.RunnableEmptyBase;
import com.whatsapp.registration.VerifyPhoneNumber;

/** 带着新的重试时间重新打开 VerifyPhoneNumber */
public final class VerifyPhoneNumberRetryTimesRunnable extends RunnableEmptyBase implements Runnable {
    public final VerifyPhoneNumber number;
    public final long smsRetryTime;
    public final long voiceRetryTime;

    public VerifyPhoneNumberRetryTimesRunnable(VerifyPhoneNumber number, long smsRetryTime, long voiceRetryTime) {
        this.number = number;
        this.smsRetryTime = smsRetryTime;
        this.voiceRetryTime = voiceRetryTime;
    }

    @Override
    public final void run() {
        VerifyPhoneNumber verifyPhoneNumber = this.number;
        long smsRetry = this.smsRetryTime;
        long voiceRetry = this.voiceRetryTime;
        // Only the dialog removal depends on the destroyed check; the state change and the restart
        // happen in every case.
        if (!ActivityUtils.isActivityDestroyed(verifyPhoneNumber)) {
            verifyPhoneNumber.removeDialog(47);
        }
        verifyPhoneNumber.registrationState.setState(4);
        boolean useSmsRetriever = verifyPhoneNumber.useSmsRetriever;
        Intent intent = new Intent()
                .setClassName(verifyPhoneNumber.getPackageName(), "com.whatsapp.registration.VerifyPhoneNumber");
        intent.putExtra("sms_retry_time", smsRetry);
        intent.putExtra("voice_retry_time", voiceRetry);
        intent.putExtra("use_sms_retriever", useSmsRetriever);
        // The new instance starts with the request progress display and the change-number mode
        // both turned off.
        intent.putExtra("show_request_sms_code_progress", false);
        intent.putExtra("changenumber", false);
        // The old instance is finished before the new one starts, so the retry times reach the new
        // screen only through these intent extras.
        verifyPhoneNumber.finish();
        verifyPhoneNumber.startActivity(intent);
    }
}
