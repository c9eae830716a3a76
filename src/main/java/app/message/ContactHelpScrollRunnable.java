/*
 * Scrolls the contact picker help screen's scroll view all the way down when run, looking the view
 * up by id on each run.
 */
package app.message;

import android.view.View;
import android.widget.ScrollView;

import com.Business5.R;
import com.whatsapp.contact.picker.ContactPickerHelp;

public final class ContactHelpScrollRunnable implements Runnable {
    public final ContactPickerHelp help;

    public ContactHelpScrollRunnable(ContactPickerHelp contactPickerHelp) {
        this.help = contactPickerHelp;
    }

    @Override
    public final void run() {
        // Scroll to the bottom.
        ((ScrollView) this.help.findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN);
    }
}
