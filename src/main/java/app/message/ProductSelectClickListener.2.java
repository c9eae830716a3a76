package app.message;

import android.view.View;

/**
 * Selects the product at the holder's current position.
 */
public class ProductSelectClickListener extends ViewClickListener {
    public final /* synthetic */ ProductListController controller;
    public final /* synthetic */ ProductProvider productProvider;

    public ProductSelectClickListener(ProductListController productListController, ProductProvider productProvider) {
        this.controller = productListController;
        this.productProvider = productProvider;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductListController productListController = this.controller;
        int position = productListController.getPosition();
        // Position -1 means no valid adapter position, so the tap is ignored.
        if (position != -1) {
            productListController.selectProduct(this.productProvider.getProduct(position));
        }
    }
}
