/*
 * Six immutable strings set once by the constructor in the order line1, line2, city, region,
 * postal code, country code; at call sites only the argument order tells them apart.
 */
package app.message;

/**
 * The address of a product's importer.
 */
public class ProductAddress {
    public final String line1;
    public final String line2;
    public final String city;
    public final String region;
    public final String postalCode;
    public final String countryCode;

    public ProductAddress(String line1, String line2, String city, String region, String postalCode, String countryCode) {
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }
}
