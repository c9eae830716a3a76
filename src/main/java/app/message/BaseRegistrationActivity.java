package app.message;

/**
 * A registration screen holding the phone number being entered.
 */
public class BaseRegistrationActivity extends BaseSettingsActivity {
    public final PhoneNumberEntry numberEntry = new PhoneNumberEntry();
}
