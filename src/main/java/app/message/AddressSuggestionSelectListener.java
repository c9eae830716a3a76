/*
 * Handles a tap on a suggestion row of the edit screen by the row's type. Type 0 applies the row's
 * BusinessAddress and moves the map to its location. Type 2 copies the row text into the search
 * field, type 1 calls useCurrentLocation, and any other type is ignored.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class AddressSuggestionSelectListener implements AdapterView.OnItemClickListener {
    public final EditBusinessAddressActivity activity;
    public final LocationSearchController adapter;

    public AddressSuggestionSelectListener(EditBusinessAddressActivity editBusinessAddressActivity, LocationSearchController locationSearchController) {
        this.activity = editBusinessAddressActivity;
        this.adapter = locationSearchController;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        EditBusinessAddressActivity editBusinessAddressActivity = this.activity;
        // position indexes the controller's current suggestions, so that list must match the rows
        // on screen.
        AddressSuggestion addressSuggestion = (AddressSuggestion) this.adapter.suggestions.get(position);
        switch (addressSuggestion.type) {
            case 0:
                // value is cast to BusinessAddress, so a type-0 row must hold one or null; a null
                // value makes the tap do nothing.
                BusinessAddress businessAddress = (BusinessAddress) addressSuggestion.value;
                if (businessAddress != null) {
                    editBusinessAddressActivity.setBusinessAddress(businessAddress);
                    editBusinessAddressActivity.mapView.moveTo(businessAddress == null ? null : MapUtils.toLatLng(businessAddress.location));
                    return;
                }
                return;
            case 2:
                editBusinessAddressActivity.searchField.setText(addressSuggestion.text);
                return;
            case 1:
                editBusinessAddressActivity.useCurrentLocation();
                return;
            default:
                return;
        }
    }
}
