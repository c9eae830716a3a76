/*
 * Observes the linking address and passes it to the dialog's startLinking.
 */
package app.message;

import androidx.lifecycle.Observer;

import com.whatsapp.connectedaccounts.fb.ConnectFacebookDialog;

/**
 * The awaited linking address starts the linking.
 */
public final class ConnectFacebookSuccessCallback implements Observer<Object> {
    public final ConnectFacebookDialog dialog;

    public ConnectFacebookSuccessCallback(ConnectFacebookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object link) {
        // The value must be a String; anything else fails the cast.
        this.dialog.startLinking((String) link);
    }
}
