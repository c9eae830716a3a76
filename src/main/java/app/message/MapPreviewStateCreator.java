/*
 * Rebuilds MapPreviewState objects through the class's parcel constructor and makes typed arrays
 * of the requested size.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapPreviewStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MapPreviewState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new MapPreviewState[i];
    }
}
