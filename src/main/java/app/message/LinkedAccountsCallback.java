/*
 * Single-method callback that is handed a raw List of accounts.
 */
package app.message;

import java.util.List;

public interface LinkedAccountsCallback {
    void onLinkedAccountsLoaded(final List accounts);
}
