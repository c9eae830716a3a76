/*
 * Handles a click in the phone number selection dialog by reporting the number at the shared
 * selected position to the dialog's callback, if one is set, and then dismissing the dialog.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.PhoneNumberSelectionDialog;

import java.util.AbstractList;
import java.util.ArrayList;

public final class DialogPhoneClickListener implements DialogInterface.OnClickListener {
    public final PhoneNumberSelectionDialog dialog;
    public final ArrayList list;
    public final PositionHolder position;

    public DialogPhoneClickListener(PhoneNumberSelectionDialog dialog, ArrayList list, PositionHolder position) {
        this.dialog = dialog;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dc, int which) {
        PhoneNumberSelectionDialog dialog = this.dialog;
        AbstractList  list = this.list;
        // The reported index comes from the PositionHolder, not from which, so the value recorded
        // earlier in that holder decides the number.
        PositionHolder position = this.position;
        
        SelectionCallback listener = dialog.callback;
        if (listener != null) {
            listener.onSelected(((PhoneNumberOption) list.get(position.index)).value);
        }
        
        dialog.dismissInternal(false, false);
    }
}
