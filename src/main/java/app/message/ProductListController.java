package app.message;

import android.view.View;

import com.whatsapp.jid.UserJid;

/**
 * A product row of the own catalog list and of the selectable collection list.
 */
public class ProductListController extends BaseViewHolder {
    public final ProductProvider productProvider;
    public final PositionResolver positionResolver;
    public final CatalogAnalytics logger;

    public ProductListController(UserJid userJid, GlobalUi globalUI, MeManager meManager, ActivityHelper activityUtils, MessageFormatter whatsAppLocale, CatalogAnalytics catalogAnalyticManager, View itemView, SelectionMode selectionMode, ProductProvider productProvider, Jid2 chatRecipientJid, PositionResolver positionResolver, CatalogLoadSession loadSession) {
        super(itemView);
        this.productProvider = productProvider;
        this.positionResolver = positionResolver;
        this.logger = catalogAnalyticManager;
    }

    /** The row's adapter position; -1 while it has none. */
    public int A00() {
        return getBindingAdapterPosition();
    }
}
