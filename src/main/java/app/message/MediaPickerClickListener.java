/*
 * On click, asks the host's mediaPicker to launch, passing the host itself and the code 9. The
 * clicked view is not used.
 */
package app.message;

import android.view.View;

public final class MediaPickerClickListener implements View.OnClickListener {
    public final ContactSelectionHost host;

    public MediaPickerClickListener(ContactSelectionHost contactSelectionHost) {
        this.host = contactSelectionHost;
    }

    @Override
    public final void onClick(View view) {
        ContactSelectionHost contactSelectionHost = this.host;
        contactSelectionHost.mediaPicker.launch(contactSelectionHost, 9);
    }
}
