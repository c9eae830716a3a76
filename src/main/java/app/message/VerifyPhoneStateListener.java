/*
 * Passes every state change on to the phone verification activity's onStateUpdated without reading
 * the state value itself.
 */
package app.message;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneStateListener
    implements StateListener
{

    public final VerifyPhoneNumber activity;

    public VerifyPhoneStateListener(VerifyPhoneNumber verifyphonenumber)
    {
        activity = verifyphonenumber;
    }

    @Override
    public final void onStateChanged(State state)
    {
        activity.onStateUpdated();
    }
}
