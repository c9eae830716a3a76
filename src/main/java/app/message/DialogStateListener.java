/*
 * Maps integer states published to an observer onto dialog changes in the registration activity.
 * State 1 removes dialogs 127 and 128 and posts follow-up work, 2 swaps 127 for 128, 3 shows 129
 * and 4 removes it. Each dialog call is skipped while the activity is closing.
 */
package app.message;

import com.facebook.redex.RunnableEBaseShape7S0100000_I1_1;

public final class DialogStateListener
    implements ValueObserver
{

    public final BaseRegistrationActivity activity;

    public DialogStateListener(BaseRegistrationActivity registrationActivity)
    {
        activity = registrationActivity;
    }

    @Override
    public final void onValueChanged(Object obj)
    {
        BaseRegistrationActivity host = activity;
        int state = ((Number)obj).intValue();
        Runnable runnable;
        switch(state)
        {
        case 1:
            if(!ActivityUtils.isClosing(host))
                host.removeDialog(127);
            if(!ActivityUtils.isClosing(host))
                host.removeDialog(128);
            // Posted through the UI thread's handler rather than run inline, and posted even when
            // the activity is closing.
            runnable = new RunnableEBaseShape7S0100000_I1_1(host, 21);
            host.uiThread.handler.post(runnable);
            break;

        case 2:
            if(!ActivityUtils.isClosing(host))
                host.removeDialog(127);
            if(!ActivityUtils.isClosing(host))
                host.showDialog(128);
            break;

        case 3:
            if(!ActivityUtils.isClosing(host))
                host.showDialog(129);
            break;

        case 4:
            if(!ActivityUtils.isClosing(host))
                host.removeDialog(129);
            break;

        // Unknown states are ignored.
        default:
            return;
        }
        return;
    }
}
