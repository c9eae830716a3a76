/*
 * Opens a map at the caller's starting point when both coordinates are given, and treats every
 * centre the map reports as the pin. Confirm returns the pin's latitude and longitude with
 * RESULT_OK and closes the screen. Any full address the caller sent is passed back unchanged, so
 * the caller can keep it paired with the point.
 */
package com.whatsapp.biz.profile.address.location;

import android.content.Intent;
import android.os.Bundle;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.location.LocationPicker;

/**
 * Where a business places its pin on the map, starting at ARG_LATITUDE and ARG_LONGITUDE when
 * given; Confirm hands the map's centre back, with the ARG_FULL_ADDRESS it was given. A location
 * picker of the app.
 */
public class BusinessLocationPickerWithGoogleMaps extends LocationPicker {
    public BusinessMapView mapView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.business_location_picker);
        mapView = findViewById(R.id.business_map);
        Intent intent = getIntent();
        // Both extras are needed; with only one, the map is not moved and location stays null.
        if (intent.hasExtra("ARG_LATITUDE") && intent.hasExtra("ARG_LONGITUDE")) {
            mapView.moveTo(new LatLng(intent.getDoubleExtra("ARG_LATITUDE", 0), intent.getDoubleExtra("ARG_LONGITUDE", 0)));
        }
        // Every centre the map reports replaces the pin, so Confirm returns where the map was last
        // left.
        mapView.map.listener = center -> mapView.location = center;
        findViewById(R.id.confirm_location).setOnClickListener(v -> {
            // Confirm does nothing until a pin exists, either from the start extras or from a map
            // move.
            if (mapView.location == null) {
                return;
            }
            Intent result = new Intent().putExtra("ARG_LATITUDE", mapView.location.latitude)
                    .putExtra("ARG_LONGITUDE", mapView.location.longitude);
            if (intent.hasExtra("ARG_FULL_ADDRESS")) {
                result.putExtra("ARG_FULL_ADDRESS", intent.getStringExtra("ARG_FULL_ADDRESS"));
            }
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
