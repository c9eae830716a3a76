/*
 * Rebuilds linkedState from both live values each time its observed source changes, marking a side
 * as linked when its value is non-null. The constructor registers it on igProfileLive, and because
 * it reads both sources, a change to the ig profile still keeps the current fb account in the
 * combined state.
 */
package app.message;

public final class LinkedStateRefresher implements ValueObserver {
    public final LinkedAccountsDialogState viewModel;

    public LinkedStateRefresher(LinkedAccountsDialogState linkedAccountsDialogState) {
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
        // A fresh state object is set on every call, so observers receive it even when no field
        // changed.
        linkedState.setValue(new LinkedAccountsState(fbLinked, fbLinkedAccount, igLinked, igLinkedAccount));
    }
}
