/*
 * A mutable holder whose countryIso stays null until a country is picked.
 */
package app.message;

/**
 * The country picked on a registration screen.
 */
public class PhoneNumberEntry {
    public String countryIso;
}
