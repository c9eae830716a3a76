/*
 * On any dialog button, hands a MapAddressUpdateRunnable to the presenter activity's
 * runOnUiThread, carrying the id, address line, city, country code and postal code captured at
 * construction. The dialog and the button index are not read, so every button saves the same
 * values.
 */
package app.message;

import android.content.DialogInterface;

public final class AddressSaveDialogClickListener implements DialogInterface.OnClickListener {
    public final AddressPresenter presenter;
    public final String addressId;
    public final String addressLine;
    public final String city;
    public final String countryCode;
    public final String postalCode;

    public AddressSaveDialogClickListener(AddressPresenter addressPresenter, String addressId, String addressLine,
                                   String city, String countryCode, String postalCode) {
        this.presenter = addressPresenter;
        this.addressId = addressId;
        this.addressLine = addressLine;
        this.city = city;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it posts
        // it.
        this.presenter.activity.runOnUiThread(
                new MapAddressUpdateRunnable(this.presenter, this.addressId, this.addressLine,
                        this.city, this.countryCode, this.postalCode));
    }
}
