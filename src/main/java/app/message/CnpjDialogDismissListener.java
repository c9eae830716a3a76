/*
 * On any dismissal of the CNPJ dialog, however it was closed, posts a new UiEvent with code 6 to
 * the view model's cnpjFields value; the stored dialog event is not read.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

/**
 * The CNPJ dialog closed: the entry takes input again.
 */
public final class CnpjDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BusinessDirectoryConfirmCnpjFragment fragment;
    public final DialogEvent event;

    public CnpjDialogDismissListener(BusinessDirectoryConfirmCnpjFragment fragment, DialogEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.fragment.viewModel.cnpjFields.setValue(new UiEvent(6));
    }
}
