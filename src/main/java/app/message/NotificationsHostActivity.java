package app.message;

/**
 * Root of the notifications screens.
 */
public abstract class NotificationsHostActivity extends BizActivityBase {
}
