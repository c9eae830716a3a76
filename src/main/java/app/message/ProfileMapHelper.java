/*
 * Pairs a business map with the activity hosting it; the map options are made once per helper with
 * lite mode on.
 */
package app.message;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * The map of a business's pin on a screen: the screen that holds it, and how the map is drawn.
 */
public class ProfileMapHelper {
    public final Activity activity;
    public final GoogleMapOptions mapConfig = new GoogleMapOptions().liteMode(true);

    public ProfileMapHelper(Activity activity) {
        this.activity = activity;
    }
}
