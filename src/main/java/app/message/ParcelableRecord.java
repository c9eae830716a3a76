/*
 * Parcels opening hours as a typed list of BusinessHoursDay entries followed by the mode int.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A business's opening hours as the edit screens pass them on: one entry a weekday, and the mode
 * (0 for specific hours) that the whole week follows.
 */
public class ParcelableRecord implements Parcelable {
    public static final Creator CREATOR = new BusinessDataCreator();
    public List days;
    public int mode;

    public ParcelableRecord() {
    }

    /**
     * Reads in the same order writeToParcel writes, days first and then mode; swapping either side
     * corrupts both values.
     */
    public ParcelableRecord(Parcel parcel) {
        this.days = parcel.createTypedArrayList(BusinessHoursDay.CREATOR);
        this.mode = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.days);
        parcel.writeInt(this.mode);
    }
}
