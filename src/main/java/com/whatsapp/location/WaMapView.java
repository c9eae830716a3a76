/*
 * Wraps a MapRenderer that fills the whole frame and moves its camera to a position, both at setup
 * and later through centerOn.
 */
package com.whatsapp.location;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.message.MapRenderer;

/**
 * A small map, drawn by the map renderer, centred on a position.
 */
public class WaMapView extends FrameLayout {
    public final MapRenderer map;

    public WaMapView(Context context) {
        super(context);
        map = new MapRenderer(context);
        // Match-parent in both directions, so the renderer takes the view's full size.
        addView(map, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the map up at the position; the renderer draws at once, so no ready callback is waited for. */
    public void initialize(GoogleMapOptions options, LatLng position, OnMapReadyCallback callback) {
        map.moveCamera(position);
    }

    /**
     * The same camera move as initialize, for re-centring after setup.
     */
    public void centerOn(LatLng position) {
        map.moveCamera(position);
    }
}
