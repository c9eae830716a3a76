/*
 * Parcelable creator that rebuilds ParcelableRecord objects from a Parcel and allocates typed
 * arrays of them.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class BusinessDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableRecord(parcel);
    }

    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
