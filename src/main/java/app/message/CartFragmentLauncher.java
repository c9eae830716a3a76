/*
 * Opens the cart for a business as a fragment shown by the given activity, flagged as opened from
 * the catalog.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.biz.cart.view.fragment.CartFragment;
import com.whatsapp.jid.UserJid;

public class CartFragmentLauncher {
    public static void openCart(UserJid businessId, BaseActivity baseActivity) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_business_id", businessId);
        bundle.putBoolean("extra_from_catalog", true);
        // Arguments are attached before the fragment is shown, so they go with it.
        cartFragment.setArguments(bundle);
        baseActivity.showFragment(cartFragment);
    }
}
