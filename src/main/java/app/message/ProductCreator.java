/*
 * Parcelable creator that rebuilds ProductItem objects from a Parcel and allocates arrays of them.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ProductItem(parcel);
    }

    public final Object[] newArray(int size) {
        return new ProductItem[size];
    }
}
