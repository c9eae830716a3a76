/*
 * On click, asks the selector's intent launcher to launch for that selector with the value 10.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.PhoneContactsSelector;

public final class InviteClickListener implements View.OnClickListener {
    public final PhoneContactsSelector selector;

    public InviteClickListener(PhoneContactsSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        PhoneContactsSelector selector = this.selector;
        selector.intentLauncher.launch(selector, 10);
    }
}
