/*
 * Applies a looked-up business address to the edit screen: closes the progress dialog, stores the
 * address in the activity, then moves the map to its location.
 */
package app.message;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class AddressResultRunnable implements Runnable {

    public final EditBusinessAddressActivity activity;
    public final BusinessAddress address;

    public AddressResultRunnable(EditBusinessAddressActivity editBusinessAddressActivity, BusinessAddress businessAddress) {
        this.activity = editBusinessAddressActivity;
        this.address = businessAddress;
    }

    @Override
    public final void run() {
        EditBusinessAddressActivity editBusinessAddressActivity = this.activity;
        BusinessAddress businessAddress = this.address;
        editBusinessAddressActivity.dismissProgressDialog();
        editBusinessAddressActivity.setBusinessAddress(businessAddress);
        // A null address is still stored, and the map is moved to null rather than the step being
        // skipped.
        editBusinessAddressActivity.mapView.moveTo(businessAddress == null ? null : MapUtils.toLatLng(businessAddress.location));
    }
}
