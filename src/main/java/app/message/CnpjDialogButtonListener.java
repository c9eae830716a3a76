/*
 * Handles every button of a CNPJ dialog, but acts only when the dialog event's buttonAction is 1,
 * in which case it calls the fragment's submit; any other value leaves the click to do nothing
 * here.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

/**
 * The CNPJ dialog's button; a try-again dialog sends the CNPJ again.
 */
public final class CnpjDialogButtonListener implements DialogInterface.OnClickListener {
    public final BusinessDirectoryConfirmCnpjFragment fragment;
    public final DialogEvent event;

    public CnpjDialogButtonListener(BusinessDirectoryConfirmCnpjFragment fragment, DialogEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.event.buttonAction == 1) {
            this.fragment.submit();
        }
    }
}
