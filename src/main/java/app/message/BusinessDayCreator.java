/*
 * Parcelable creator that BusinessHoursDay exposes as CREATOR; it rebuilds one day from a Parcel
 * and allocates arrays of them.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class BusinessDayCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BusinessHoursDay(parcel);
    }

    public final Object[] newArray(int size) {
        return new BusinessHoursDay[size];
    }
}
