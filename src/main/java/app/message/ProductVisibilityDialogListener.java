package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Dialog handler that hides the current product from the catalog when the positive button is
 * pressed.
 */
public final class ProductVisibilityDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public ProductVisibilityDialogListener(BizProductActivity bizproductactivity)
    {
        activity = bizproductactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // -2 is the negative button and -1 the positive one; any other value does nothing.
        if (i != -2)
        {
            // With no product loaded, a positive click does nothing.
            if (i == -1 && activity.product != null)
            {
                activity.showProgress(R.string.smb_settings_loading_spinner_text);
                ArrayList<String> list = new ArrayList<>();
                list.add(activity.product.id);
                // false marks the product as hidden.
                activity.catalogUpdater.updateVisibility(false, list);
                return;
            }
        } else
        {
            // On cancel, action 64 is logged for the product.
            if (activity.product != null)
            {
                activity.catalogLogger.logAction(64, Collections.singletonList(activity.product.id));
            }
        }
    }

    public final BizProductActivity activity;
}
