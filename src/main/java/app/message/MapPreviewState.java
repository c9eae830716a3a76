/*
 * A parcelable value pairing an optional MapLocation with a map-preview flag. It is written as a
 * presence byte, then the location if present, then a flag byte, and read back in that same order.
 * equals and hashCode compare both fields and treat two null locations as equal.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MapPreviewState implements Parcelable {
    public static final Creator CREATOR = new MapPreviewStateCreator();
    public final MapLocation address;
    public final boolean mapPreview;

    public MapPreviewState(MapLocation mapLocation, boolean mapPreview) {
        this.address = mapLocation;
        this.mapPreview = mapPreview;
    }

    public MapPreviewState(Parcel parcel) {
        // The presence byte lets a null location round-trip; reading must mirror the order in
        // writeToParcel, or the flag byte would be read from the wrong place.
        if (parcel.readByte() == 0) {
            this.address = null;
        } else {
            this.address = (MapLocation) parcel.readParcelable(MapLocation.class.getClassLoader());
        }
        this.mapPreview = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class is compared, so an instance of a subclass never equals a
        // MapPreviewState.
        if (MapPreviewState.class != obj.getClass()) {
            return false;
        }
        MapPreviewState mapPreviewState = (MapPreviewState) obj;
        if (this.mapPreview != mapPreviewState.mapPreview) {
            return false;
        }
        MapLocation mapLocation = this.address;
        MapLocation mapLocation2 = mapPreviewState.address;
        if (mapLocation != null) {
            if (!mapLocation.equals(mapLocation2)) {
                equal = false;
            }
            return equal;
        } else if (mapLocation2 == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        MapLocation mapLocation = this.address;
        // The location hash times 31, plus the flag: a location hashing to 2 with the flag set
        // gives 2 * 31 + 1 = 63; a null location counts as 0.
        return ((mapLocation != null ? mapLocation.hashCode() : 0) * 31) + (this.mapPreview ? 1 : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (this.address == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeParcelable(this.address, i);
        }
        parcel.writeByte(this.mapPreview ? (byte) 1 : 0);
    }
}
