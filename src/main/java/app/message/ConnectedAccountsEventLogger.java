/*
 * Each event goes to Analytics with a zero value and the connected_accounts tag.
 */
package app.message;

/**
 * Logs what the user does on the connected-accounts screens: the action and the account kind
 * (0 page, 1 profile).
 */
public final class ConnectedAccountsEventLogger {
    public void logEvent(int action, int account) {
        Analytics.INSTANCE.logEvent(action, account, 0L, "connected_accounts");
    }
}
