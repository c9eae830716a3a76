/*
 * View saved state that carries two strings alongside the parent state through a Parcel.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PairSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PairSavedState> CREATOR = new SavedStateCreator();
    public final String firstString;
    public final String secondString;

    /**
     * Reads in the order writeToParcel writes: parent state, then firstString, then secondString.
     * Changing either side alone breaks restoring.
     */
    public PairSavedState(Parcel parcel) {
        super(parcel);
        this.firstString = parcel.readString();
        this.secondString = parcel.readString();
    }

    public PairSavedState(Parcelable superState, String firstString, String secondString) {
        super(superState);
        this.firstString = firstString;
        this.secondString = secondString;
    }

    /**
     * Null strings survive the round trip, because writeString and readString accept null.
     */
    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.firstString);
        parcel.writeString(this.secondString);
    }
}
