/*
 * Row holder whose click builds a plain text share intent with the user's catalog link, then opens
 * the system chooser through the activity helper.
 */
package app.message;

import android.content.Intent;
import android.view.View;

import com.Business5.R;
import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;
import com.whatsapp.jid.UserJid;

/**
 * The row that shares the own catalog's link through the device's share sheet.
 */
public class ShareCatalogViewHolder extends CatalogViewHolder {
    public ShareCatalogViewHolder(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, CatalogAnalytics catalogAnalytics, View itemView, Jid2 chatRecipientJid, BizCatalogListActivity activity) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            String number = userJid.getRawString();
            // The link uses the raw jid up to its '@', so 12345@server gives 12345; a jid without
            // '@' is used whole.
            int at = number.indexOf('@');
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://wa.me/c/" + (at < 0 ? number : number.substring(0, at)));
            activityHelper.startActivity(activity, Intent.createChooser(send, activity.getString(R.string.catalog_share)));
        });
    }
}
