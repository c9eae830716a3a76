/*
 * Has one callback, which gets the number the user picked in the dialog.
 */
package app.message;

/**
 * Hears the phone number picked in the select-phone-number dialog.
 */
public interface PhoneNumberSelectionListener {
    void onPhoneNumberSelected(PhoneNumber phoneNumber);
}
