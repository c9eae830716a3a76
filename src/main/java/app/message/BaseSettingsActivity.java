/*
 * Base for settings screens. It stores the process-wide GlobalUi, EmojiLoader, MessageClient and
 * WaSharedPreferences instances in final fields when the activity is constructed.
 */
package app.message;

/**
 * A settings screen: posts to the UI thread, formats emoji and reads the app's preferences.
 */
public class BaseSettingsActivity extends BaseActivity {
    public final GlobalUi uiThread = GlobalUi.getInstance();
    public final EmojiLoader emojiManager = EmojiLoader.getInstance();
    public final MessageClient waMessageSender = MessageClient.getInstance();
    public final WaSharedPreferences waPreferences = WaSharedPreferences.getInstance();
}
