/*
 * Rebuilds linkedState from the current fb account and ig profile values. Each side counts as
 * linked exactly when its value is non-null. The value passed in is ignored and both sources are
 * read again, so the combined state never mixes a new value with a stale one.
 */
package app.message;

public final class LinkedStateCombiner implements ValueObserver {
    public final LinkedAccountsDialogState viewModel;

    public LinkedStateCombiner(LinkedAccountsDialogState linkedAccountsDialogState) {
        this.viewModel = linkedAccountsDialogState;
    }

    @Override
    public final void onValueChanged(Object obj) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.viewModel;
        LiveValue linkedState = linkedAccountsDialogState.linkedState;
        boolean fbLinked = linkedAccountsDialogState.fbAccountLive.getValue() != null;
        FbLinkedAccount fbLinkedAccount = (FbLinkedAccount) linkedAccountsDialogState.fbAccountLive.getValue();
        boolean igLinked = linkedAccountsDialogState.igProfileLive.getValue() != null;
        IgLinkedAccount igLinkedAccount = (IgLinkedAccount) linkedAccountsDialogState.igProfileLive.getValue();
        // setValue replaces linkedState with a new LinkedAccountsState object rather than changing
        // the existing one.
        linkedState.setValue(new LinkedAccountsState(fbLinked, fbLinkedAccount, igLinked, igLinkedAccount));
    }
}
