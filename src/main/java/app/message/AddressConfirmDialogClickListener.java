/*
 * Handles the buttons of the dialog that asks the user to confirm a geocoded business address
 * before the map picker opens. Both handled buttons start the stored picker intent with request
 * code 1000 and put the text of the activity's address field in it as ARG_FULL_ADDRESS. The
 * neutral button opens the picker without coordinates. The positive button first writes the found
 * address line into the field and adds the address's latitude and longitude.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;

import com.whatsapp.biz.profile.address.SetBusinessAddressActivity;

public final class AddressConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final SetBusinessAddressActivity activity;
    public final Address address;
    public final String addressLine;
    public final Intent intent;

    public AddressConfirmDialogClickListener(SetBusinessAddressActivity setBusinessAddressActivity, Address address, String addressLine, Intent intent) {
        this.activity = setBusinessAddressActivity;
        this.address = address;
        this.addressLine = addressLine;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SetBusinessAddressActivity setBusinessAddressActivity = this.activity;
        Address address = this.address;
        String addressLine = this.addressLine;
        Intent intent = this.intent;
        // Any other button, such as negative, does nothing here.
        switch (which) {
            // Neutral opens the picker with the current field text only; no coordinates are added.
            case DialogInterface.BUTTON_NEUTRAL:
                intent.putExtra("ARG_FULL_ADDRESS", setBusinessAddressActivity.addressInput.getText());
                setBusinessAddressActivity.startActivityForResult(intent, 1000);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // With a null address the positive button returns without opening anything.
                if (address != null) {
                    setBusinessAddressActivity.addressInput.setText(addressLine);
                    intent.putExtra("ARG_LATITUDE", address.getLatitude());
                    intent.putExtra("ARG_LONGITUDE", address.getLongitude());
                    // The full address is read after setText, so it carries the found line rather
                    // than what the user had typed.
                    intent.putExtra("ARG_FULL_ADDRESS", setBusinessAddressActivity.addressInput.getText());
                    setBusinessAddressActivity.startActivityForResult(intent, 1000);
                    break;
                }
                return;
        }
    }
}
