/*
 * Observes the dialog's error value and always shows the same short link-error toast.
 */
package app.message;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.Business5.R;
import com.whatsapp.connectedaccounts.fb.ConnectFacebookDialog;

/**
 * No link code came: the user is told so.
 */
public final class ConnectFacebookErrorCallback implements Observer<Object> {
    public final ConnectFacebookDialog dialog;

    public ConnectFacebookErrorCallback(ConnectFacebookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object code) {
        GlobalUi.getInstance().showToast(R.string.connected_accounts_link_error, Toast.LENGTH_SHORT);
    }
}
