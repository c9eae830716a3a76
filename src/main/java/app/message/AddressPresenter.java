/*
 * Saves an edited business address. With no connection it shows the offline message at once.
 * Otherwise it shows a progress dialog, sends the address as a profile set request, and on success
 * closes the screen with RESULT_OK.
 */
package app.message;

import android.app.Activity;

import com.Business5.R;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the address screen's address to the server. The server's reason for rejecting it is shown
 * on the screen; with no connection the screen says so.
 */
public class AddressPresenter implements BusinessAddressCallback {
    public final EditBusinessAddressActivity activity;

    public AddressPresenter(EditBusinessAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Connectivity is checked first, so offline no request is sent and no progress dialog starts.
     */
    public void save(BusinessAddress address) {
        if (!activity.connectivity.isConnected()) {
            activity.runOnUiThread(new NoInternetRunnable(activity));
            return;
        }
        activity.showProgress(R.string.business_edit_profile_saving);
        // The set request takes a list of profile parts, and only the address node is added here.
        List parts = new ArrayList();
        parts.add(BusinessProfileRequest.addressNode(address));
        BusinessProfileRequest.set(activity.waMessageSender, parts, profile -> {
            activity.dismissProgressDialog();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }, reason -> {
            // A reason of delivery-failed gets the same offline message as no connection; any
            // other reason is passed on as text to the invalid-address message.
            if ("delivery-failed".equals(reason)) {
                activity.runOnUiThread(new NoInternetRunnable(activity));
            } else {
                activity.runOnUiThread(new AddressInvalidRunnable(activity, (String) reason));
            }
        });
    }
}
