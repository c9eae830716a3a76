/*
 * Handles a visibility dialog for the product activity: positive with a loaded product shows a
 * spinner and calls updateVisibility with false for the product's id, while negative logs action
 * 64.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.ArrayList;
import java.util.Collections;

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
        // Any button other than negative or positive does nothing.
        if (i != DialogInterface.BUTTON_NEGATIVE)
        {
            if (i == DialogInterface.BUTTON_POSITIVE && activity.product != null)
            {
                activity.showProgress(R.string.smb_settings_loading_spinner_text);
                ArrayList<String> list = new ArrayList<>();
                list.add(activity.product.id);
                // Passing false is the only difference from the publish listener's request, which
                // passes true.
                activity.catalogUpdater.updateVisibility(false, list);
                return;
            }
        } else
        {
            // The negative branch checks for a loaded product first; with none, nothing is logged.
            if (activity.product != null)
            {
                activity.catalogLogger.logAction(64, Collections.singletonList(activity.product.id));
            }
        }
    }

    public final BizProductActivity activity;
}
