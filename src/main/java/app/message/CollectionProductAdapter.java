/*
 * Builds the product list for one collection, identified by the owner JID and collection index
 * given to the base class. Only available products are shown. Product rows are created here, and
 * every other view type is left to the base class's createItemViewHolder. initItems runs at the
 * end of construction, once the base class has its arguments.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

public class CollectionProductAdapter extends BaseCollectionAdapter {
    public CollectionProductAdapter(final UserJid ownerJid, String collectionIndex, final GlobalUi globalUI, final MeManager meManager, final ActivityHelper activityUtils, final ListenerRegistry catalogManager, final AnalyticsLogger contactManager, final ContactDisplayNameHelper waContactNames, final MessageFormatter whatsAppLocale, final ContactSync verifiedNameManager, final CatalogAnalytics catalogAnalyticManager, final CatalogLoadSession loadSession) {
        super(ownerJid, collectionIndex, globalUI, meManager, activityUtils, catalogManager, contactManager, waContactNames, whatsAppLocale, verifiedNameManager, catalogAnalyticManager, loadSession);
        initItems();
    }

    @Override
    public boolean isProductShown(CollectionProduct product) {
        // An unavailable product is dropped here, whereas SelectableCollectionAdapter shows every
        // product.
        return product.isAvailable();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Only view type 5 is built here; any other value, such as 8, goes to the base class
        // unchanged.
        if (viewType != 5) {
            return super.createItemViewHolder(parent, viewType);
        }
        Context context = parent.getContext();
        UserJid userJid = this.userJid;
        MeManager meManager = this.meManager;
        ActivityHelper activityHelper = this.activityHelper;
        MessageFormatter messageFormatter = this.whatsAppLocale;
        CatalogLoadSession catalogLoadSession = this.loadSession;
        CatalogAnalytics catalogAnalytics = super.catalogAnalyticManager;
        // Inflated from the parent's context and left unattached, since RecyclerView attaches the
        // holder's view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.business_product_catalog_list_product, parent, false);
        ActivityUtils.setupView(view);
        // The adapter fills both listener parameters, so product rows call back into it.
        return new ProductViewHolder(userJid, meManager, activityHelper, messageFormatter, catalogAnalytics, view, catalogLoadSession, this, this);
    }
}
