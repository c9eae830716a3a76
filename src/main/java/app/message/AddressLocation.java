/*
 * Holds a city name and a map point; the boxed coordinates are null until a pin is set.
 */
package app.message;

/**
 * Where a business address lies: its city's name and the map pin, when one is set.
 */
public class AddressLocation {
    public String cityName;
    public Double latitude;
    public Double longitude;
}
