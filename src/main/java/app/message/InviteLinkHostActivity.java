package app.message;

/**
 * Root of the invite link screens.
 */
public abstract class InviteLinkHostActivity extends BizActivityBase {
}
