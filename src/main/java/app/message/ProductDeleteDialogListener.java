/*
 * Handles the delete confirmation for the product activity: on confirmation it shows a deleting
 * spinner and starts a DeleteProductsTask for the current product's id.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.ArrayList;

public final class ProductDeleteDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public ProductDeleteDialogListener(BizProductActivity bizproductactivity)
    {
        activity = bizproductactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Only the positive button acts, and only while a product is loaded.
        if (i == DialogInterface.BUTTON_POSITIVE && activity.product != null)
        {
            activity.showProgress(R.string.smb_settings_product_deleting);
            // The task takes a list of ids, so the single id is wrapped in a one-element list.
            ArrayList<String> list = new ArrayList<>();
            list.add(activity.product.id);
            // The catalog logger's session id goes along with the request, and the activity itself
            // is passed as the task's last argument.
            new DeleteProductsTask(activity.globalUI, activity.productService, activity.productCache, activity.productStore, list, activity.catalogLogger.sessionId, activity).execute();
        }
    }

    public final BizProductActivity activity;
}
