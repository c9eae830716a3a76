/*
 * Stores the ISO code resolved for a chosen country on the change-number screen's new-number
 * entry; the country code argument itself is ignored.
 */
package app.message;

import com.whatsapp.registration.ChangeNumber;

public class ChangeNumberCountryListener extends AccountLinkCallback {

    public final ChangeNumber changeNumber;

    public ChangeNumberCountryListener(ChangeNumber changenumber)
    {
        changeNumber = changenumber;
    }

    @Override
    public void onResult(String countryCode, String isoFromCode)
    {
        changeNumber.newNumberEntry.countryIso = isoFromCode;
    }
}
