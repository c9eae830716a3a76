package app.message;

/**
 * Root of the jid notification screens.
 */
public abstract class JidNotificationHostActivity extends BizActivityBase {
    /** Subclasses inject their members here before onCreate. */
    public void injectMembers() {
    }
}
