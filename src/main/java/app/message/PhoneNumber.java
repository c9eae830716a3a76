package app.message;

/**
 * A phone number of this device: its country code and national number.
 */
public final class PhoneNumber implements java.io.Serializable {
    public final String countryCode;
    public final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
