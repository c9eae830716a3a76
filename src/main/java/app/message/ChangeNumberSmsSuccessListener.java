/*
 * Continues the number change registration with true once the SMS retriever task has started; the
 * task's result object is never inspected.
 */
package app.message;

import com.whatsapp.registration.ChangeNumber;
import com.whatsapp.util.Log;

public final class ChangeNumberSmsSuccessListener implements TaskSuccessListener {

    public final ChangeNumber changeNumber;

    public ChangeNumberSmsSuccessListener(ChangeNumber changenumber)
    {
        changeNumber = changenumber;
    }

    @Override
    public final void onTaskSuccess(Object obj)
    {
        ChangeNumber changenumber = changeNumber;
        Log.i("changenumber/smsretriever/onsuccess");
        changenumber.continueRegistration(true);
    }
}
