/*
 * Observer of a load-state value that switches the product more-info fragment between its loading
 * view and its info view.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.fragment.ProductMoreInfoFragment;

public final class MoreInfoLoadStateObserver implements ValueObserver {
    public final ProductMoreInfoFragment fragment;

    public MoreInfoLoadStateObserver(ProductMoreInfoFragment productMoreInfoFragment) {
        this.fragment = productMoreInfoFragment;
    }

    @Override // X.ValueObserver
    public final void onChanged(Object obj) {
        ProductMoreInfoFragment productMoreInfoFragment = this.fragment;
        // The value must be a Number; 0 shows the loading view and hides the info view, any other
        // value does the reverse.
        int intValue = ((Number) obj).intValue();
        productMoreInfoFragment.loadingView.setVisibility(intValue == 0 ? View.VISIBLE : View.GONE);
        productMoreInfoFragment.infoView.setVisibility(intValue == 0 ? View.GONE : View.VISIBLE);
        // The name and address sections are hidden on state 0 but not shown again here for other
        // values; MoreInfoObserver makes them visible.
        if (intValue == 0) {
            productMoreInfoFragment.nameSection.setVisibility(View.GONE);
            productMoreInfoFragment.addressSection.setVisibility(View.GONE);
        }
    }
}
