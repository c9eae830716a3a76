/*
 * Holds one weekday's open state and its list of OpeningPeriod ranges, and is passed as a
 * Parcelable through BusinessDayCreator.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusinessHoursDay implements Parcelable {
    public static final Creator CREATOR = new BusinessDayCreator();
    public int dayOfWeek;
    public boolean isOpen;
    /**
     * Null until the first addPeriod when the object is built by the int constructor.
     */
    public List periods;

    public BusinessHoursDay(int dayOfWeek, boolean isOpen) {
        this.dayOfWeek = dayOfWeek;
        this.isOpen = isOpen;
    }

    /**
     * Reads in the same order writeToParcel writes: periods, then day, then the open flag as a
     * byte. Changing one side without the other misreads the parcel.
     */
    public BusinessHoursDay(Parcel parcel) {
        this.periods = parcel.createTypedArrayList(OpeningPeriod.CREATOR);
        this.dayOfWeek = parcel.readInt();
        this.isOpen = parcel.readByte() != 0;
    }

    public void addPeriod(OpeningPeriod period) {
        List list = this.periods;
        if (list == null) {
            // Created on first use with room for two periods.
            list = new ArrayList(2);
            this.periods = list;
        }
        list.add(period);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.periods);
        parcel.writeInt(this.dayOfWeek);
        parcel.writeByte(this.isOpen ? (byte) 1 : 0);
    }
}
