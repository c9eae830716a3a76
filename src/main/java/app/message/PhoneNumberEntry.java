package app.message;

/**
 * The country and number typed on a registration screen.
 */
public class PhoneNumberEntry {
    public String countryIso;
    public String number;
}
