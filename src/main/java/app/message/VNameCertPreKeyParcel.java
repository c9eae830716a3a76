/*
 * A Parcelable wrapper that moves a PreKeyData through a Parcel as three byte arrays, with CREATOR
 * as its Parcelable factory.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class VNameCertPreKeyParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PreKeyParcelCreator();
    public final PreKeyData preKey;

    public VNameCertPreKeyParcel(PreKeyData businessRecord) {
        preKey = businessRecord;
    }

    public VNameCertPreKeyParcel(Parcel parcel) {
        // Reads the three arrays in the same order that writeToParcel writes them. Change the two
        // together, or the fields will be swapped.
        byte[] pollData    = parcel.createByteArray();
        byte[] keysetID = parcel.createByteArray();
        byte[] keysetID_2 = parcel.createByteArray();
        
        preKey = new PreKeyData(pollData, keysetID, keysetID_2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PreKeyData preKeyBundle = preKey;
        parcel.writeByteArray(preKeyBundle.identityKey);
        parcel.writeByteArray(preKeyBundle.publicKey);
        parcel.writeByteArray(preKeyBundle.signature);
    }
}
