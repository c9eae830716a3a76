/*
 * Stacks an address text above a map view in a vertical layout. setAddress fills the text and
 * shows the map only when both coordinates exist and the location source reports Google Maps as
 * available.
 */
package com.whatsapp.biz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.biz.profile.address.location.BusinessMapView;

import app.message.LocationSource;

/**
 * A business's address: its text and, where maps can be shown and it has a pin, a map there.
 */
public class BusinessProfileAddressView extends LinearLayout {
    public final TextView addressText;
    public final BusinessMapView mapView;

    public BusinessProfileAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addressText = new TextView(context);
        addView(addressText);
        mapView = new BusinessMapView(context, null);
        addView(mapView);
    }

    public void setAddress(String text, Double latitude, Double longitude, LocationSource mapLoader) {
        addressText.setText(text);
        // && short-circuits, so mapLoader is asked only when both coordinates are non-null, and a
        // null mapLoader passes when either is missing. Example: latitude 48.1 with longitude null
        // gives pinned false.
        boolean pinned = latitude != null && longitude != null && mapLoader.isGoogleMapsAvailable(getContext());
        mapView.setVisibility(pinned ? VISIBLE : GONE);
        // The map always gets a moveTo call, with null when not pinned, so its position follows
        // the latest address set.
        mapView.moveTo(pinned ? new LatLng(latitude, longitude) : null);
    }
}
