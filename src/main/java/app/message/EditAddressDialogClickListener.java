/*
 * For any button of the dialog it is attached to, calls discardChanges on the edit-address
 * activity; the button index and the dialog are not read.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class EditAddressDialogClickListener implements DialogInterface.OnClickListener {

    public final EditBusinessAddressActivity activity;

    public EditAddressDialogClickListener(EditBusinessAddressActivity editBusinessAddressActivity) {
        this.activity = editBusinessAddressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.discardChanges();
    }
}
