/*
 * Matches incoming compliance info by product id.
 */
package app.message;

import com.whatsapp.biz.product.viewmodel.ComplianceInfoViewModel;

/**
 * Waits in the catalog's listeners for one product's compliance information, hands it to the
 * view model and leaves.
 */
public class ComplianceListener {
    public final ComplianceInfoViewModel model;
    public final String productId;

    public ComplianceListener(ComplianceInfoViewModel model, String productId) {
        this.model = model;
        this.productId = productId;
    }

    public void onComplianceInfo(String productId, ProductMoreInfo info) {
        // Info for any other product is ignored, and the listener stays registered.
        if (this.productId.equals(productId)) {
            // The listener removes itself first, so it handles its product's info only once. Then
            // the info is set and loadState becomes 1.
            this.model.listenerRegistry.listeners.remove(this);
            this.model.info.setValue(info);
            this.model.loadState.setValue(1);
        }
    }
}
