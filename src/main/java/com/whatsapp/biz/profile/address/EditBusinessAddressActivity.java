/*
 * onCreate connects the search box and the suggestion list to one LocationSearchController, which
 * searches through an AddressFinder; the activity itself is that finder's listener and its
 * suggestion callback. An address arrives in one of three ways: a picked suggestion, the geocoder
 * at the current location, or the geocoder at a moved pin. Each arrives on the UI thread as an
 * AddressResultRunnable. businessAddress holds what setBusinessAddress was last given, and
 * typedAddress and onBackPressed compare the fields against it. Save passes typedAddress, built
 * from the four fields and the map's pin, to the AddressPresenter. The pin survives recreation
 * through the map_preview bundle entry, and the profile is fetched only on a fresh start.
 */
package com.whatsapp.biz.profile.address;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.biz.profile.address.location.BusinessMapView;
import com.whatsapp.util.Log;

import java.util.List;

import app.message.AddressFinder;
import app.message.AddressFinderListener;
import app.message.AddressPresenter;
import app.message.AddressResultRunnable;
import app.message.AddressSaveDialogClickListener;
import app.message.AddressSearchEditorActionListener;
import app.message.AddressSuggestion;
import app.message.AddressSuggestionCallback;
import app.message.AddressSuggestionItemClickListener;
import app.message.AddressSuggestionSelectListener;
import app.message.AlertDialogBuilder;
import app.message.BizActivityBase;
import app.message.BusinessAddress;
import app.message.BusinessProfile;
import app.message.BusinessProfileRequest;
import app.message.ClearFocusEditorActionListener;
import app.message.EditAddressDialogClickListener;
import app.message.LocationSearchController;
import app.message.LocationSource;
import app.message.LocationUtils;
import app.message.MapLocation;
import app.message.MapPreviewState;
import app.message.MapUtils;
import app.message.ShowErrorDialogRunnable;

/**
 * Where a business types its address, picks one of the server's suggestions or its current
 * location, and sets the pin on the map; Save has the server check and keep it.
 */
public class EditBusinessAddressActivity extends BizActivityBase implements AddressFinderListener, AddressSuggestionCallback {
    public AutoCompleteTextView searchInput;
    public AutoCompleteTextView searchField;
    public EditText streetAddressInput;
    public EditText cityInput;
    public EditText postalCodeInput;
    public EditText countryInput;
    public BusinessMapView mapView;
    public AddressFinder addressFinder;
    public LocationSearchController adapter;
    public AddressPresenter presenter;
    public BusinessAddress businessAddress;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_business_address);
        searchInput = findViewById(R.id.address_search);
        // searchField and searchInput refer to the same AutoCompleteTextView.
        searchField = searchInput;
        streetAddressInput = findViewById(R.id.street_address);
        cityInput = findViewById(R.id.city);
        postalCodeInput = findViewById(R.id.postal_code);
        countryInput = findViewById(R.id.country);
        mapView = findViewById(R.id.business_map);
        presenter = new AddressPresenter(this);
        addressFinder = new AddressFinder(this, LocationUtils.getInstance(), waMessageSender, whatsAppLocale, LocationSource.getInstance(), this);
        // One controller backs both the drop-down and the address_suggestions list, so a single
        // search fills both.
        adapter = new LocationSearchController(this, addressFinder);
        searchInput.setAdapter(adapter);
        searchInput.setOnItemClickListener(new AddressSuggestionSelectListener(this, adapter));
        searchInput.setOnEditorActionListener(new AddressSearchEditorActionListener(this, adapter));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a search with the whole current text, so an emptied box
                // searches with an empty string.
                adapter.search(s.toString());
            }
        });
        ListView suggestions = findViewById(R.id.address_suggestions);
        suggestions.setAdapter(adapter);
        suggestions.setOnItemClickListener(new AddressSuggestionItemClickListener(this, adapter));
        postalCodeInput.setOnEditorActionListener(new ClearFocusEditorActionListener(this));
        // A pin moved on the map goes to onPinMoved, which asks what to do with the new spot.
        mapView.map.listener = this::onPinMoved;
        // Save sends what the fields show at the moment of the tap, not businessAddress.
        findViewById(R.id.save_address).setOnClickListener(v -> presenter.save(typedAddress()));
        // map_preview is written by onSaveInstanceState, and only its location is used here, to
        // move the map back.
        MapPreviewState state = bundle == null ? null : bundle.getParcelable("map_preview");
        if (state != null && state.address != null) {
            mapView.moveTo(MapUtils.toLatLng(state.address));
        }
        // The profile is fetched only when there is no saved state.
        if (bundle == null) {
            BusinessProfileRequest.get(waMessageSender, profile -> {
                // A missing profile or address clears the fields and passes null to moveTo.
                BusinessAddress address = profile == null ? null : ((BusinessProfile) profile).address;
                setBusinessAddress(address);
                mapView.moveTo(address == null ? null : MapUtils.toLatLng(address.location));
            }, reason -> Log.w("editbusinessaddress/load failed " + reason));
        }
    }

    /**
     * The fields as typed, with the map's pin.
     */
    public BusinessAddress typedAddress() {
        LatLng pin = mapView.location;
        String city = cityInput.getText().toString();
        // The stored cityId is kept only while the typed city still equals the stored city name.
        // For example, with Paris stored, typing Paris keeps the id and typing Lyon sends null.
        String cityId = businessAddress != null && businessAddress.location != null
                && city.equals(businessAddress.location.cityName) ? businessAddress.cityId : null;
        // Latitude and longitude are null when the map has no pin, so an address can be saved
        // without coordinates. The location object itself is always built.
        return new BusinessAddress(cityId, streetAddressInput.getText().toString(), city,
                new MapLocation(countryInput.getText().toString(), postalCodeInput.getText().toString(),
                        pin == null ? null : pin.latitude, pin == null ? null : pin.longitude));
    }

    public void setBusinessAddress(BusinessAddress address) {
        businessAddress = address;
        // A null address clears all four fields; an address without a location fills only the
        // street.
        MapLocation location = address == null ? null : address.location;
        streetAddressInput.setText(address == null ? null : address.streetAddress);
        cityInput.setText(location == null ? null : location.cityName);
        postalCodeInput.setText(location == null ? null : location.postalCode);
        countryInput.setText(location == null ? null : location.countryCode);
    }

    public void selectSuggestion(AddressSuggestion suggestion) {
        // The suggestion's value must be a BusinessAddress, or the cast throws. runOnUiThread runs
        // the result at once when it is called on the UI thread, and posts it otherwise.
        runOnUiThread(new AddressResultRunnable(this, (BusinessAddress) suggestion.value));
    }

    /**
     * The address at the device's last known position, through the geocoder.
     */
    public void useCurrentLocation() {
        Location location = LocationUtils.getInstance().getLastLocation(this);
        // With no last known position, no lookup starts and an error dialog is shown instead.
        if (location == null) {
            runOnUiThread(new ShowErrorDialogRunnable(this, R.string.edit_business_address_error_no_location));
            return;
        }
        lookUp(location.getLatitude(), location.getLongitude());
    }

    /**
     * The user moved the map: look up the address at the pin, or keep the typed one there.
     */
    public void onPinMoved(LatLng pin) {
        // The pin is stored first, so the typed address taken next already carries the new
        // coordinates.
        mapView.location = pin;
        BusinessAddress typed = typedAddress();
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(R.string.edit_business_address_pin_moved);
        builder.setPositiveButton(R.string.edit_business_address_use_pin_address, (dialog, which) -> lookUp(pin.latitude, pin.longitude));
        // The values are captured when the pin moves, not when the button is tapped.
        // typed.location is never null here, because typedAddress always builds one.
        builder.setNegativeButton(R.string.edit_business_address_keep_typed, new AddressSaveDialogClickListener(presenter,
                typed.cityId, typed.streetAddress, typed.location.cityName, typed.location.countryCode, typed.location.postalCode));
        builder.show();
    }

    /**
     * Looks up the address at the point on a thread of its own, as the geocoder blocks; the answer
     * comes on the UI thread.
     */
    private void lookUp(double latitude, double longitude) {
        // Each call starts a new thread, so overlapping lookups each post their own result.
        new Thread(() -> findAddress(latitude, longitude)).start();
    }

    private void findAddress(double latitude, double longitude) {
        List addresses = null;
        try {
            // Asks for at most one result, in the app's locale. getFromLocation throws IOException
            // when the service is unavailable; that is logged and handled as no result.
            addresses = new Geocoder(getApplicationContext(), whatsAppLocale.getLocale()).getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            Log.w("editbusinessaddress/geocoder/failed", e);
        }
        // A failed lookup and an empty answer show the same not-found error.
        if (addresses == null || addresses.isEmpty()) {
            runOnUiThread(new ShowErrorDialogRunnable(this, R.string.business_edit_location_none_found));
            return;
        }
        Address found = (Address) addresses.get(0);
        // The street falls back to the first address line when the geocoder gives no thoroughfare.
        // The cityId is null, and the coordinates are the ones asked for, not the Address's own.
        runOnUiThread(new AddressResultRunnable(this, new BusinessAddress(null, found.getThoroughfare() == null ? found.getAddressLine(0) : found.getThoroughfare(),
                found.getLocality(), new MapLocation(found.getCountryCode(), found.getPostalCode(), latitude, longitude))));
    }

    public void onSearchCleared(String query) {
        // Only closes the drop-down; the query is not used.
        searchInput.dismissDropDown();
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public AlertDialogBuilder createErrorDialog(int messageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(messageId);
        builder.setPositiveButton(R.string.ok, null);
        return builder;
    }

    public void discardChanges() {
        // The caller gets RESULT_CANCELED and no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * With typed changes not saved, asks before they are dropped.
     */
    @Override
    public void onBackPressed() {
        BusinessAddress typed = typedAddress();
        BusinessAddress kept = businessAddress;
        // With no stored address, any typed street counts as a change. With one, only a street or
        // city difference counts, so a change to postal code, country or pin alone leaves without
        // asking. Example: stored street Main 1 and typed Main 2 brings up the dialog.
        boolean changed = kept == null ? !TextUtils.isEmpty(typed.streetAddress)
                : !TextUtils.equals(typed.streetAddress, kept.streetAddress) || !TextUtils.equals(typed.location.cityName, kept.location == null ? null : kept.location.cityName);
        if (!changed) {
            super.onBackPressed();
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(R.string.edit_business_address_discard_changes);
        builder.setPositiveButton(R.string.discard, new EditAddressDialogClickListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LatLng pin = mapView.location;
        // Only the pin's coordinates and whether the map is visible are saved; the country and
        // postal code slots of the location stay null.
        outState.putParcelable("map_preview", new MapPreviewState(pin == null ? null
                : new MapLocation(null, null, pin.latitude, pin.longitude), mapView.getVisibility() == View.VISIBLE));
    }
}
