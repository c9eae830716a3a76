/*
 * Closes the product list screen when the dialog's button is pressed; the button index is ignored.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.catalog.view.activity.ProductListActivity;

public final class ProductListFinishListener implements DialogInterface.OnClickListener {
    public final ProductListActivity activity;

    public ProductListFinishListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // finish ends the screen, not just the dialog.
        this.activity.finish();
    }
}
