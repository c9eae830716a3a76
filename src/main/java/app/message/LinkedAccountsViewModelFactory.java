/*
 * A factory that ignores the requested class and always builds a LinkedAccountsDialogState bound
 * to the stored manager.
 */
package app.message;

public class LinkedAccountsViewModelFactory implements ViewModelFactory {
    public final LinkedAccountsManager accountManager;

    public LinkedAccountsViewModelFactory(final LinkedAccountsManager linkedAccountsManager) {
        this.accountManager = linkedAccountsManager;
    }

    @Override
    public ViewModelBase create(final Class modelClass) {
        return new LinkedAccountsDialogState(this.accountManager);
    }
}
