/*
 * Hosts a full-size map renderer and keeps the chosen point next to it. moveTo sets the point and
 * moves the camera together, while code that sets location directly changes only the point, not
 * the camera.
 */
package com.whatsapp.biz.profile.address.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import app.message.MapRenderer;

/**
 * A map with a business's pin in its centre; location is the pin, null when there is none.
 */
public class BusinessMapView extends FrameLayout {
    public final MapRenderer map;
    public LatLng location;

    public BusinessMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new MapRenderer(context);
        addView(map, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void moveTo(LatLng location) {
        this.location = location;
        map.moveCamera(location);
    }
}
