/*
 * Handles the publish confirmation for the product activity: positive with a loaded product shows
 * a spinner and calls the catalog updater's updateVisibility with true for the product's id, while
 * negative logs action 60 for it.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class ProductPublishDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public ProductPublishDialogListener(BizProductActivity bizproductactivity)
    {
        activity = bizproductactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Any button other than negative or positive does nothing.
        if (i != DialogInterface.BUTTON_NEGATIVE)
        {
            // With no loaded product the positive branch falls through and nothing happens.
            if (i == DialogInterface.BUTTON_POSITIVE && activity.product != null)
            {
                activity.showProgress(R.string.smb_settings_loading_spinner_text);
                // updateVisibility takes a list of ids, so the single id is wrapped in one.
                ArrayList<String> list = new ArrayList<>();
                list.add(activity.product.id);
                activity.catalogUpdater.updateVisibility(true, list);
                return;
            }
        } else
        {
            // Declining logs the action with no spinner and no update request.
            activity.catalogLogger.logAction(60, Collections.singletonList(activity.product.id));
        }
    }

    public final BizProductActivity activity;
}
