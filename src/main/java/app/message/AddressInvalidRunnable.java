/*
 * Reports a rejected business address on the edit screen after closing the progress dialog. The
 * reason string picks the feedback. Either pin-location mismatch shows an error dialog, and an
 * invalid city or street marks the matching input field. Any other reason is logged and shown as a
 * generic cancelable dialog with an OK button.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;
import com.whatsapp.util.Log;

public final class AddressInvalidRunnable implements Runnable {

    public final EditBusinessAddressActivity activity;
    public final String reason;

    public AddressInvalidRunnable(EditBusinessAddressActivity editBusinessAddressActivity, String reason) {
        this.activity = editBusinessAddressActivity;
        this.reason = reason;
    }

    @Override
    public final void run() {
        EditBusinessAddressActivity editBusinessAddressActivity = this.activity;
        String reason = this.reason;
        // The progress dialog is closed first, so every branch, including the fallback, leaves no
        // spinner behind its feedback.
        editBusinessAddressActivity.dismissProgressDialog();
        // A null reason would throw here, because a switch on a String calls its hashCode.
        switch (reason) {
            case "address-far-from-pin-location":
                editBusinessAddressActivity.createErrorDialog(R.string.edit_business_address_error_address_is_far_from_pin_location).show();
                return;
            case "invalid-city-id":
                editBusinessAddressActivity.cityInput.setError(editBusinessAddressActivity.getString(R.string.edit_business_address_error_invalid_city));
                return;
            case "invalid-street-address-email":
                editBusinessAddressActivity.streetAddressInput.setError(editBusinessAddressActivity.getString(R.string.edit_business_address_generic_error_for_invalid_text));
                return;
            case "mismatch-of-address-and-pin-location-city":
                editBusinessAddressActivity.createErrorDialog(R.string.edit_business_address_error_address_city_different_from_pin_location_city).show();
                return;
            default:
                // Unknown reasons fall through to the logged generic dialog below.
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("smb/editbusinessaddress/onAddressInvalid reason: ");
        sb.append(reason);
        Log.w(sb.toString());
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(editBusinessAddressActivity);
        alertDialogBuilder.setTitle(R.string.edit_business_address_error_dialog_something_went_wrong);
        alertDialogBuilder.params.cancelable = true;
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.show();
    }
}
