/*
 * One opening range within a day, given by int start and end values and carried as a Parcelable
 * through OpeningPeriodCreator. BusinessHoursDay keeps a list of these.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public class OpeningPeriod implements Parcelable {
    public static final Creator CREATOR = new OpeningPeriodCreator();
    public int endTimeOfDay;
    public int startTimeOfDay;

    public OpeningPeriod(int startTimeOfDay, int endTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
        this.endTimeOfDay = endTimeOfDay;
    }

    /**
     * Reads start then end, the same order writeToParcel writes them. Swapping the order on either
     * side swaps the two times.
     */
    public OpeningPeriod(Parcel parcel) {
        this.startTimeOfDay = parcel.readInt();
        this.endTimeOfDay = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.startTimeOfDay);
        parcel.writeInt(this.endTimeOfDay);
    }
}
