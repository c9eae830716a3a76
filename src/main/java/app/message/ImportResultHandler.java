/*
 * Converts an import LinkResult into a LinkedAccountsDialogEvent posted on the dialog's
 * importStatus, then detaches the observed source. Code 0 gives event 4. Every other code gives
 * event 5. The error type is nonzero only when the code is 1, the account status is import, and a
 * recognised error code is present.
 */
package app.message;

import java.util.Iterator;

public final class ImportResultHandler implements ValueObserver {
    public final LinkedAccountsDialogState viewModel;
    public final FbLinkedAccount account;
    public final LiveValue observer;

    public ImportResultHandler(LinkedAccountsDialogState linkedAccountsDialogState, FbLinkedAccount fbLinkedAccount, LiveValue liveValue) {
        this.viewModel = linkedAccountsDialogState;
        this.account = fbLinkedAccount;
        this.observer = liveValue;
    }

    @Override
    public final void onValueChanged(Object obj) {
        LinkedAccountsDialogState linkedAccountsDialogState = this.viewModel;
        FbLinkedAccount fbLinkedAccount = this.account;
        LiveValue liveValue = this.observer;
        LinkResult linkResult = (LinkResult) obj;
        MediatorLiveValue importStatus = linkedAccountsDialogState.importStatus;
        boolean isImport = "import".equals(fbLinkedAccount.status);
        LinkedAccountsDialogEvent linkedAccountsDialogEvent = null;
        int errorType = 0;
        int resultCode = linkResult.code;
        // Code 0 is success; errorType is still 0 here, so the event is (4, 0).
        if (resultCode == 0) {
            linkedAccountsDialogEvent = new LinkedAccountsDialogEvent(4, errorType);
        } else if (resultCode != 1) {
            linkedAccountsDialogEvent = isImport ? new LinkedAccountsDialogEvent(5, errorType) : new LinkedAccountsDialogEvent(5, errorType);
        } else if (isImport) {
            // The error must be an ImportErrorResult; a null error leaves errorType at 0.
            ImportErrorResult listResult = (ImportErrorResult) linkResult.error;
            if (listResult != null) {
                // The first matching code in iteration order wins. categories with invalid-data
                // gives 1, categories with too-many gives 2, and zip_code with too-long gives 3;
                // other codes are skipped. For example, a lone zip_code too-long code gives event
                // (5, 3).
                Iterator it = listResult.errorCodes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ErrorCode errorCode = (ErrorCode) it.next();
                    String field = errorCode.field;
                    if (!"categories".equals(field)) {
                        if ("zip_code".equals(field) && "too-long".equals(errorCode.value)) {
                            errorType = 3;
                            break;
                        }
                    } else {
                        String value = errorCode.value;
                        if ("invalid-data".equals(value)) {
                            errorType = 1;
                            break;
                        } else if ("too-many".equals(value)) {
                            errorType = 2;
                            break;
                        }
                    }
                }
            }
            linkedAccountsDialogEvent = new LinkedAccountsDialogEvent(5, errorType);
        } else {
            linkedAccountsDialogEvent = new LinkedAccountsDialogEvent(5, errorType);
        }
        importStatus.postValue(linkedAccountsDialogEvent);
        // Detaching after posting makes this a one-shot handler for a single result.
        importStatus.removeSource(liveValue);
    }
}
