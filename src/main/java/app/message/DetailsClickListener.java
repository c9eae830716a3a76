/*
 * Forwards a click to the selection host's openDetails and ignores the clicked view.
 */
package app.message;

import android.view.View;

public final class DetailsClickListener implements View.OnClickListener {
    public final ContactSelectionHost host;

    public DetailsClickListener(ContactSelectionHost contactSelectionHost) {
        this.host = contactSelectionHost;
    }

    @Override
    public final void onClick(View view) {
        this.host.openDetails();
    }
}
