/*
 * Opens the cart from the product list after logging an analytics event for the business.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.catalog.view.activity.ProductListActivity;

public final class ProductListCartClickListener implements View.OnClickListener {
    public final ProductListActivity activity;

    public ProductListCartClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductListActivity activity;
        activity = this.activity;
        activity.analytics.logEvent(40, null, null, activity.businessJid);
        // The cart uses the presenter's business, while the event uses the activity's own field.
        CartFragmentLauncher.openCart(activity.presenter.businessJid, activity);
    }
}
