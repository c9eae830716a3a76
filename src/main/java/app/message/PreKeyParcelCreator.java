/*
 * A raw Creator. The read is done by VNameCertPreKeyParcel's Parcel constructor, and newArray
 * returns a typed array of that class.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a VNameCertPreKeyParcel back from a Parcel.
 */
public class PreKeyParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new VNameCertPreKeyParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new VNameCertPreKeyParcel[size];
    }
}
