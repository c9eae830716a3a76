/*
 * When an observed state reports itself available, submits the two-factor code again if the input
 * field exists and holds exactly six characters. Shorter or longer codes are left for the user to
 * finish.
 */
package app.message;

import com.whatsapp.registration.VerifyTwoFactorAuth;

public final class VerifyTwoFactorStateListener
    implements StateListener
{

    public final VerifyTwoFactorAuth auth;

    public VerifyTwoFactorStateListener(VerifyTwoFactorAuth verifytwofactorauth)
    {
        auth = verifytwofactorauth;
    }

    @Override
    public final void onStateChanged(State state)
    {
        VerifyTwoFactorAuth verifytwofactorauth = auth;
        // resubmit a complete six-digit code once the state allows it
        if(state.available && verifytwofactorauth.codeInputField != null && verifytwofactorauth.codeInputField.getCode().length() == 6)
            verifytwofactorauth.submitCode(verifytwofactorauth.codeInputField.getCode(), 0, false);
    }
}
