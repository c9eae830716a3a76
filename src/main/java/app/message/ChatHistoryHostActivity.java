package app.message;

/**
 * Root of the chat history screens.
 */
public abstract class ChatHistoryHostActivity extends BizActivityBase {
    /** Subclasses inject their members here before onCreate. */
    public void injectMembers() {
    }
}
