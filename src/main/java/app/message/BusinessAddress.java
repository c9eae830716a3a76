package app.message;

/**
 * A business's street address.
 */
public final class BusinessAddress {
    public String streetAddress;
    public String fullAddress;
    public String postalCode;
}
