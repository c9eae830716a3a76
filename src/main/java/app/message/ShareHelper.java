/*
 * Builds one plain text share with a link line per product and opens the system chooser on the
 * given activity.
 */
package app.message;

import android.content.Intent;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * Shares products' links through the device's share sheet.
 */
public class ShareHelper {
    public void share(BaseActivity activity, int source, UserJid ownerJid, int kind, List products, UserJid businessJid, int x, int y) {
        String number = businessJid.getRawString();
        int at = number.indexOf('@');
        StringBuilder text = new StringBuilder();
        for (Object product : products) {
            // Null entries are skipped. Each link ends with the business number cut before '@', so
            // 12345@server gives 12345.
            if (product != null) {
                text.append("https://wa.me/p/").append(((CollectionProduct) product).id).append('/').append(at < 0 ? number : number.substring(0, at)).append('\n');
            }
        }
        // trim drops the newline after the last line; with no products, the text is empty.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.catalog_share)));
    }
}
