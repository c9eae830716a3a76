/*
 * Keeps the holder and product it was made for, and passes the holder's message, the product and
 * the tapped view to the holder's fragment, which chooses between selecting and opening.
 */
package app.message;

import android.view.View;

/**
 * A tap on a row of the products tab: selects it while selecting, else opens its product.
 */
public class ProductClickListener implements View.OnClickListener {
    public final ProductItemHolder holder;
    public final ProductMessage product;

    public ProductClickListener(ProductItemHolder holder, ProductMessage product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        this.holder.fragment.onProductClicked(this.holder.message, this.product, view);
    }
}
