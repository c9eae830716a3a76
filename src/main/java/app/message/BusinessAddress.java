/*
 * fullAddress is left null by both constructors, so callers fill it in, as
 * BusinessProfileRequest.parseAddress does.
 */
package app.message;

/**
 * A business's street address.
 */
public final class BusinessAddress {
    public String streetAddress;
    public String fullAddress;
    public String postalCode;
    public String cityId;
    public MapLocation location;

    public BusinessAddress() {
    }

    /**
     * The city's name is kept with the location, where the address views read it.
     */
    public BusinessAddress(String cityId, String streetAddress, String cityName, MapLocation location) {
        this.cityId = cityId;
        this.streetAddress = streetAddress;
        this.location = location;
        // With a null location the city name is dropped and postalCode stays null. With a
        // location, cityName is written onto it and postalCode is copied from it.
        if (location != null) {
            location.cityName = cityName;
            this.postalCode = location.postalCode;
        }
    }
}
