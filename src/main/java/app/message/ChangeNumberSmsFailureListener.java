/*
 * When the SMS retriever task fails during a number change, logs the exception and continues
 * registration with false, so the flow goes on without the retriever instead of stopping.
 */
package app.message;

import com.whatsapp.registration.ChangeNumber;
import com.whatsapp.util.Log;

public final class ChangeNumberSmsFailureListener implements TaskFailureListener {

    public final ChangeNumber changeNumber;

    public ChangeNumberSmsFailureListener(ChangeNumber changenumber)
    {
        changeNumber = changenumber;
    }

    @Override
    public final void onTaskFailure(Exception exception)
    {
        ChangeNumber changenumber = changeNumber;
        Log.e("changenumber/smsretriever/onfailure/ ", exception);
        Log.i("changenumber/proceedWithoutSmsRetriever/NOT requesting RECEIVE_SMS permission for SMB");
        // The false argument is the only difference from the path taken in
        // ChangeNumberSmsSuccessListener.
        changenumber.continueRegistration(false);
    }
}
