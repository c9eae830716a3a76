/*
 * Asks the product list presenter to retry when the retry view is tapped; the view itself is
 * ignored.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.catalog.view.activity.ProductListActivity;

public final class ProductListRetryClickListener implements View.OnClickListener {
    public final ProductListActivity activity;

    public ProductListRetryClickListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.presenter.retry();
    }
}
