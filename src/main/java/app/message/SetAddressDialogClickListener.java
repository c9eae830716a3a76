/*
 * For any button of the dialog it is attached to, calls discardChanges on the set-address
 * activity, ignoring which button was pressed.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.profile.address.SetBusinessAddressActivity;

public final class SetAddressDialogClickListener implements DialogInterface.OnClickListener {
    public final SetBusinessAddressActivity activity;

    public SetAddressDialogClickListener(SetBusinessAddressActivity setBusinessAddressActivity) {
        this.activity = setBusinessAddressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.discardChanges();
    }
}
