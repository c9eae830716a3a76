package app.message;

/**
 * A business screen whose text work (such as geocoding) follows the app's locale, whatsAppLocale.
 */
public class LocalizedActivity extends BizActivityBase {
}
