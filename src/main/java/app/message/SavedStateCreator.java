/*
 * Parcelable creator for PairSavedState; it rebuilds one from a Parcel and makes typed arrays of
 * the requested size.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<PairSavedState> {
    @Override // android.os.Parcelable.Creator
    public PairSavedState createFromParcel(Parcel parcel) {
        return new PairSavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public PairSavedState[] newArray(int i) {
        return new PairSavedState[i];
    }
}
