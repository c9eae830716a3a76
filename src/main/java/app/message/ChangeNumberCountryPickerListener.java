/*
 * Stores the ISO code resolved for a chosen country on numberEntry, whereas
 * ChangeNumberCountryListener writes to newNumberEntry.
 */
package app.message;

import com.whatsapp.registration.ChangeNumber;

public class ChangeNumberCountryPickerListener extends AccountLinkCallback {

    public final ChangeNumber changeNumber;

    public ChangeNumberCountryPickerListener(ChangeNumber changenumber)
    {
        changeNumber = changenumber;
    }

    @Override
    public void onResult(String countryCode, String isoFromCode)
    {
        changeNumber.numberEntry.countryIso = isoFromCode;
    }
}
