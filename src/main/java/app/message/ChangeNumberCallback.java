/*
 * Turns the outcome of phone number normalization into a message for the change-number screen's
 * handler: 3 on failure, 1 when the normalized number equals the current account's user, 2
 * otherwise.
 */
package app.message;

import com.whatsapp.registration.ChangeNumber;

public class ChangeNumberCallback implements NormalizeNumberCallback
{

    public final ChangeNumber changeNumber;

    public ChangeNumberCallback(ChangeNumber changenumber)
    {
        changeNumber = changenumber;
    }

    @Override
    public void onNormalizeFailed(int i)
    {
        changeNumber.messageHandler.sendEmptyMessage(3);
    }

    @Override
    public void onNormalizeSuccess(String s)
    {
        ChangeNumber changenumber = changeNumber;
        // The account store is reloaded first, so the comparison uses the stored own JID; a
        // missing JID or user counts as a different number.
        changenumber.accountStore.load();
        // 1: same number as the current account, 2: a different number
        if(changenumber.accountStore.ownJid != null && changenumber.accountStore.ownJid.user != null && changenumber.accountStore.ownJid.user.equals(s))
            changenumber.messageHandler.sendEmptyMessage(1);
        else
            changenumber.messageHandler.sendEmptyMessage(2);
    }
}
