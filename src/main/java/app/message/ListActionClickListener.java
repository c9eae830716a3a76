/*
 * Forwards a click to the selection host's showActions and ignores the clicked view.
 */
package app.message;

import android.view.View;

public final class ListActionClickListener implements View.OnClickListener {
    public final ContactSelectionHost host;

    public ListActionClickListener(ContactSelectionHost contactSelectionHost) {
        this.host = contactSelectionHost;
    }

    @Override
    public final void onClick(View view) {
        this.host.showActions();
    }
}
