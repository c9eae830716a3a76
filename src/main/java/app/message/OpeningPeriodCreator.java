/*
 * Parcelable creator that rebuilds OpeningPeriod objects from a Parcel and allocates typed arrays
 * of them.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpeningPeriodCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new OpeningPeriod(parcel);
    }

    public final Object[] newArray(int size) {
        return new OpeningPeriod[size];
    }
}
