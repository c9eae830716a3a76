package app.message;

import android.view.View;

import com.whatsapp.jid.UserJid;

/**
 * A plain product row of the browse and collection lists.
 */
public class ProductViewHolder extends BaseViewHolder {
    public ProductViewHolder(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, MessageFormatter whatsAppLocale, CatalogAnalytics catalogAnalyticManager, View itemView, CatalogLoadSession loadSession, ProductProvider productProvider, PositionResolver positionResolver) {
        super(itemView);
    }
}
