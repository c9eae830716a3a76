/*
 * Use-button handler for SelectPhoneNumberDialog. It takes the number at the adapter's current
 * selectedPosition from the shared list, passes it to the dialog's selection listener if one is
 * set, then dismisses the dialog. The list and the adapter must index the same entries.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.SelectPhoneNumberDialog;
import com.whatsapp.util.Log;

import java.util.AbstractList;
import java.util.ArrayList;

public final class SelectPhoneNumberUseListener implements DialogInterface.OnClickListener {
    public final SelectPhoneNumberDialog dialog;
    public final ArrayList numbers;
    public final PhoneNumberAdapter adapter;

    public SelectPhoneNumberUseListener(SelectPhoneNumberDialog dialog, ArrayList numbers, PhoneNumberAdapter adapter) {
        this.dialog = dialog;
        this.numbers = numbers;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        SelectPhoneNumberDialog selectPhoneNumberDialog = this.dialog;
        AbstractList abstractList = this.numbers;
        PhoneNumberAdapter phoneNumberAdapter = this.adapter;
        Log.i("select-phone-number-dialog/use-clicked");
        // 取出适配器中当前选中的号码
        PhoneNumber phoneNumber = (PhoneNumber) abstractList.get(phoneNumberAdapter.selectedPosition);
        PhoneNumberSelectionListener phoneNumberSelectionListener = selectPhoneNumberDialog.selectionListener;
        if (phoneNumberSelectionListener != null) {
            phoneNumberSelectionListener.onPhoneNumberSelected(phoneNumber);
        }
        // The dialog is dismissed whether or not a listener received the number.
        selectPhoneNumberDialog.dismissDialog(false, false);
    }
}
