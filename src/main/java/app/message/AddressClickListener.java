/*
 * Opens EditBusinessAddressActivity for a result under REQUEST_ADDRESS, so the address screen's
 * answer returns to the profile screen's onActivityResult.
 */
package app.message;

import android.content.Intent;
import android.view.View;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

/**
 * Opens the address screen with the profile's address.
 */
public class AddressClickListener implements View.OnClickListener {
    public final EditBusinessProfileActivity activity;

    public AddressClickListener(EditBusinessProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The request code lets the profile screen tell this result apart from the results of any
        // other screens it starts for a result.
        activity.startActivityForResult(new Intent(activity, EditBusinessAddressActivity.class),
                EditBusinessProfileActivity.REQUEST_ADDRESS);
    }
}
