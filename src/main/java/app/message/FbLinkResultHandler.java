/*
 * Maps one link result onto the dialog's primaryStatus, setting 3 for code 0 and 4 for any other
 * code. It then detaches the observed source, so later values from it are ignored.
 */
package app.message;

public final class FbLinkResultHandler implements ValueObserver {
    public final LinkedAccountsDialogState viewModel;
    public final LiveValue observer;

    public FbLinkResultHandler(LinkedAccountsDialogState linkedAccountsDialogState, LiveValue liveValue) {
        this.viewModel = linkedAccountsDialogState;
        this.observer = liveValue;
    }

    @Override
    public final void onValueChanged(Object obj) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.viewModel;
        LiveValue liveValue = this.observer;
        LinkResult linkResult = (LinkResult) obj;
        MediatorLiveValue status = linkedAccountsDialogState.primaryStatus;
        status.setValue(linkResult.code != 0 ? 4 : 3);
        // Removing the source after the first value makes this a one-shot observer; the status is
        // already written when this runs.
        status.removeSource(liveValue);
    }
}
