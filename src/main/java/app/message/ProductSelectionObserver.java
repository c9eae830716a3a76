/*
 * Selection observer bound to one list row: when the selected product id matches the product at
 * the controller's current position, it passes the id to the row's view holder. The holder is held
 * weakly, and once it has been collected the observer removes itself from the selection data.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class ProductSelectionObserver implements ValueObserver {
    public final /* synthetic */ ProductListController controller;
    public final /* synthetic */ WeakReference viewHolderRef;
    public final /* synthetic */ ObservableData selectionData;

    public ProductSelectionObserver(ProductListController productListController, WeakReference weakReference, ObservableData observableData) {
        this.controller = productListController;
        this.viewHolderRef = weakReference;
        this.selectionData = observableData;
    }

    @Override // X.ValueObserver
    public void onChanged(Object obj) {
        String productId = (String) obj;
        ProductListController productListController = this.controller;
        // The value must be a non-null String; NO_POSITION is checked first so getProduct is never
        // asked for -1, and ids that do not match are ignored.
        if (productListController.getPosition() != RecyclerView.NO_POSITION && productId.equals(productListController.productProvider.getProduct(productListController.getPosition()).productId)) {
            WeakReference weakReference = this.viewHolderRef;
            if (weakReference.get() == null) {
                this.selectionData.removeObserver(this);
            } else {
                ((BaseViewHolder) weakReference.get()).bindSelection(productId);
            }
        }
    }
}
