/*
 * Builds a new BusinessAddress from the captured text fields and the map's current pin, stores it
 * on the presenter's activity, and recenters the map on that pin. AddressSaveDialogClickListener
 * hands it to runOnUiThread, so from there it touches the views on the UI thread.
 */
package app.message;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;
import com.whatsapp.biz.profile.address.location.BusinessMapView;

public final class MapAddressUpdateRunnable implements Runnable {

    public final AddressPresenter presenter;
    public final String addressId;
    public final String addressLine;
    public final String city;
    public final String countryCode;
    public final String postalCode;

    public MapAddressUpdateRunnable(AddressPresenter presenter, String addressId, String addressLine,
            String city, String countryCode, String postalCode) {
        this.presenter = presenter;
        this.addressId = addressId;
        this.addressLine = addressLine;
        this.city = city;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
    }

    @Override
    public final void run() {
        AddressPresenter presenter = this.presenter;
        String addressId = this.addressId;
        String addressLine = this.addressLine;
        String city = this.city;
        String countryCode = this.countryCode;
        String postalCode = this.postalCode;
        EditBusinessAddressActivity activity = presenter.activity;
        // Both coordinates stay null when the map has no location, so the saved address then
        // carries no position.
        Double latitude = null;
        Double longitude = null;
        if (activity.mapView.location != null) {
            latitude = activity.mapView.location.latitude;
            longitude = activity.mapView.location.longitude;
        }
        // Country and postal code go into the location object, not into the address itself.
        MapLocation mapLocation = new MapLocation(countryCode, postalCode, latitude, longitude);
        activity.setBusinessAddress(
                new BusinessAddress(addressId, addressLine, city, mapLocation));
        BusinessMapView mapView = activity.mapView;
        // The map is moved to its own current location, which passes null when there is no pin.
        mapView.moveTo(mapView.location);
    }
}
