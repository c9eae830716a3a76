/*
 * Stateless helpers: one builds a collection header's item-count text, and one converts a location
 * into a map LatLng.
 */
package app.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;

/**
 * Builds the description line of a collection header; turns a location into its map pin.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** How many products the collection holds; empty when it holds none. */
    public static Spannable buildCollectionDescription(MessageFormatter locale, Context context, String name, int size) {
        // size is passed twice, once to pick the plural form and once as the format argument; zero
        // skips the resource lookup and gives empty text.
        return new SpannableStringBuilder(size == 0 ? "" : context.getResources().getQuantityString(R.plurals.catalog_collection_items, size, size));
    }

    /**
     * The location's pin, or null when it has none.
     */
    public static LatLng toLatLng(AddressLocation location) {
        // A missing coordinate on either side counts as no pin, so a half-set location never
        // yields a LatLng.
        if (location == null || location.latitude == null || location.longitude == null) {
            return null;
        }
        return new LatLng(location.latitude, location.longitude);
    }
}
