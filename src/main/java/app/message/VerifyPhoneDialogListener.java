/*
 * Maps integer states to dialog changes on the phone verification screen. State 1 removes dialogs
 * 127 and 128 and posts follow-up work, 2 swaps 127 for 128, 3 shows 129 and 4 removes it; other
 * values are ignored. Each dialog call is skipped while the activity is closing.
 */
package app.message;

import com.facebook.redex.RunnableEBaseShape7S0100000_I1_1;
import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneDialogListener
    implements ValueObserver
{

    public final VerifyPhoneNumber activity;

    public VerifyPhoneDialogListener(VerifyPhoneNumber verifyphonenumber)
    {
        activity = verifyphonenumber;
    }

    @Override
    public final void onValueChanged(Object obj)
    {
        VerifyPhoneNumber verifyphonenumber = activity;
        int state = ((Number)obj).intValue();
        Runnable runnable;
        switch(state)
        {
        case 1:
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.removeDialog(127);
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.removeDialog(128);
            // Posted through the UI thread's handler even when the activity is closing.
            runnable = new RunnableEBaseShape7S0100000_I1_1(verifyphonenumber, 23);
            verifyphonenumber.uiThread.handler.post(runnable);
            // Called directly, without waiting for the posted task; state 4 makes the same call.
            verifyphonenumber.onReportFlowFinished();
            break;

        case 2:
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.removeDialog(127);
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.showDialog(128);
            break;

        case 3:
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.showDialog(129);
            break;

        case 4:
            if(!ActivityUtils.isClosing(verifyphonenumber))
                verifyphonenumber.removeDialog(129);
            verifyphonenumber.onReportFlowFinished();
            break;

        default:
            return;
        }
        return;
    }
}
