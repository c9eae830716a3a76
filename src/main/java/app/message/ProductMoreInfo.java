/*
 * Immutable holder grouping the importer's name and address under a country code; nothing here
 * checks them.
 */
package app.message;

/**
 * A product's compliance information: its country of origin and its importer's name and address.
 */
public class ProductMoreInfo {
    public final String countryCode;
    public final String name;
    public final ProductAddress address;

    public ProductMoreInfo(String countryCode, String name, ProductAddress address) {
        this.countryCode = countryCode;
        this.name = name;
        this.address = address;
    }
}
