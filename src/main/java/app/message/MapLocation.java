/*
 * A Parcelable value type for an address pin: country code, postal code, nullable latitude and
 * longitude, and the inherited city name, compared and hashed on all five. Parceling writes and
 * reads them in one fixed order, so a field added on one side must be added on the other at the
 * same position.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A business address's location as the map and the server hold it: country, postal code and pin.
 */
public class MapLocation extends AddressLocation implements Parcelable {
    public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
        @Override
        public MapLocation createFromParcel(Parcel parcel) {
            // Reads in write order: country code, postal code, latitude, longitude, then city.
            // Java evaluates constructor arguments left to right, so the nested reads keep that
            // order.
            MapLocation location = new MapLocation(parcel.readString(), parcel.readString(),
                    (Double) parcel.readValue(null), (Double) parcel.readValue(null));
            // cityName is not a constructor argument, so it is set after construction.
            location.cityName = parcel.readString();
            return location;
        }

        @Override
        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };

    public final String countryCode;
    public final String postalCode;

    public MapLocation(String countryCode, String postalCode, Double latitude, Double longitude) {
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MapLocation)) {
            return false;
        }
        MapLocation other = (MapLocation) obj;
        return Objects.equals(countryCode, other.countryCode) && Objects.equals(postalCode, other.postalCode)
                && Objects.equals(latitude, other.latitude) && Objects.equals(longitude, other.longitude)
                && Objects.equals(cityName, other.cityName);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal locations get equal hashes.
        return Objects.hash(countryCode, postalCode, latitude, longitude, cityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(countryCode);
        parcel.writeString(postalCode);
        // writeValue tags each value with its type, which lets a null coordinate survive the round
        // trip.
        parcel.writeValue(latitude);
        parcel.writeValue(longitude);
        parcel.writeString(cityName);
    }
}
