/*
 * Maps one link result onto the dialog's secondaryStatus, setting 3 for code 0 and 4 for any other
 * code. It then removes the observed source, so the handler reacts only once.
 */
package app.message;

public final class IgLinkResultHandler implements ValueObserver {
    public final LinkedAccountsDialogState viewModel;
    public final LiveValue observer;

    public IgLinkResultHandler(LinkedAccountsDialogState linkedAccountsDialogState, LiveValue liveValue) {
        this.viewModel = linkedAccountsDialogState;
        this.observer = liveValue;
    }

    @Override
    public final void onValueChanged(Object obj) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.viewModel;
        LiveValue liveValue = this.observer;
        LinkResult linkResult = (LinkResult) obj;
        MediatorLiveValue status = linkedAccountsDialogState.secondaryStatus;
        status.setValue(linkResult.code != 0 ? 4 : 3);
        // After this, new values from liveValue no longer reach secondaryStatus.
        status.removeSource(liveValue);
    }
}
