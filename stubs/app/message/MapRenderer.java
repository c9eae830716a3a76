// Stand-in for the map renderer (the maps service's map view), which can't be had here: a plain
// view that holds the centre position it is moved to and reports the user's moves to its listener.
package app.message;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * The map under a business's pin: holds its centre.
 */
public class MapRenderer extends View {
    /**
     * Hears the centre that the user moved the map to.
     */
    public interface OnCenterChangedListener {
        void onCenterChanged(LatLng center);
    }

    public LatLng center;
    public OnCenterChangedListener listener;

    public MapRenderer(Context context) {
        super(context);
    }

    public void moveCamera(LatLng center) {
        this.center = center;
    }

    /**
     * The user drags the map to a new centre.
     */
    public void dragTo(LatLng center) {
        this.center = center;
        if (listener != null) {
            listener.onCenterChanged(center);
        }
    }
}
