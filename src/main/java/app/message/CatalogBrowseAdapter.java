/*
 * Builds the catalog browse list on top of BaseCatalogAdapter. It picks a view holder for each
 * view type, decides whether items may be added, and filters collections and products by
 * availability. The constructor hands the shared managers and session to the base class, keeps the
 * extra helpers that footers, product rows and analytics need, and then sets the owner JID.
 * Product rows and collection headers both get this adapter in two callback slots, so their events
 * come back to this same object. Display items are only extended in portrait, through
 * updateCollectionLayout.
 */
package app.message;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.List;

public class CatalogBrowseAdapter extends BaseCatalogAdapter {
    public final AbProps abProps;
    public final AnalyticsLogger contactManager;
    public final ContactDisplayNameHelper waContactNames;
    public final MessageFormatter whatsAppLocale;
    public final ContactSync verifiedNameManager;
    public final CatalogAnalytics catalogAnalyticManager;

    public CatalogBrowseAdapter(final AbProps abProps, final MeManager meManager, final ActivityHelper activityUtils, final ListenerRegistry catalogManager, final AnalyticsLogger contactManager, final ContactDisplayNameHelper waContactNames, final MessageFormatter whatsAppLocale, final SupportGatingUtils supportGatingUtils, final CatalogCacheManager catalogCacheManager, final ContactSync verifiedNameManager, final CatalogAnalytics catalogAnalyticManager, final UserJid jid, final Activity activity, final CatalogLoadSession loadSession) {
        super(meManager, catalogManager, supportGatingUtils, catalogCacheManager, jid, loadSession, activity, activityUtils);
        this.abProps = abProps;
        this.contactManager = contactManager;
        this.waContactNames = waContactNames;
        this.whatsAppLocale = whatsAppLocale;
        this.verifiedNameManager = verifiedNameManager;
        this.catalogAnalyticManager = catalogAnalyticManager;
        // Runs after every field of this class is assigned, so anything it reaches on this object
        // already sees them set.
        setOwnerJid(jid);
    }

    @Override
    public CatalogViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View type 2 gives the footer, 5 a product row and 7 a collection header, and any other
        // type goes to the base class. For example, viewType 7 fails the first two tests and
        // inflates the collection header layout.
        if (viewType != 2) {
            if (viewType == 5) {
                Activity activity = this.activity;
                UserJid userJid = this.userJid;
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                MessageFormatter messageFormatter = this.whatsAppLocale;
                CatalogLoadSession catalogLoadSession = this.loadSession;
                CatalogAnalytics catalogAnalytics = this.catalogAnalyticManager;
                // Inflated with the adapter's activity rather than the parent's context, and not
                // attached to the parent, because RecyclerView attaches holder views itself.
                View view = LayoutInflater.from(activity).inflate(R.layout.business_product_catalog_list_product, parent, false);
                ActivityUtils.setupView(view);
                // The adapter fills both listener parameters of the product row.
                return new ProductViewHolder(userJid, meManager, activityHelper, messageFormatter, catalogAnalytics, view, catalogLoadSession, this, this);
            } else if (viewType != 7) {
                return super.createItemViewHolder(parent, viewType);
            } else {
                MeManager meManager = this.meManager;
                ActivityHelper activityHelper = this.activityHelper;
                MessageFormatter messageFormatter = this.whatsAppLocale;
                UserJid userJid = this.userJid;
                View view = LogUtils.inflate(parent, R.layout.product_catalog_list_collection_header, parent, false);
                return new BrowseCollectionHeaderViewHolder(meManager, activityHelper, messageFormatter, userJid, view, this, this);
            }
        } else {
            MeManager meManager = this.meManager;
            ActivityHelper activityHelper = this.activityHelper;
            AnalyticsLogger analyticsLogger = this.contactManager;
            ContactDisplayNameHelper contactDisplayNameHelper = this.waContactNames;
            ContactSync contactSync = this.verifiedNameManager;
            View view = LogUtils.inflate(parent, R.layout.business_product_catalog_list_footer, parent, false);
            // The footer is the only holder here that gets the contact helpers and the analytics
            // logger, and it gets no adapter callbacks.
            return new BrowseFooterViewHolder(meManager, activityHelper, analyticsLogger, contactDisplayNameHelper, contactSync, view);
        }
    }

    @Override
    public void addDisplayItems() {
        // Portrait only. No footer, banner or trailing item is added here.
        if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateCollectionLayout();
        }
    }

    @Override
    public boolean canAddItem() {
        // The AB flag checked depends on whether the owner JID is the current user: 451 in that
        // case, and 582 for any other owner.
        if (this.meManager.isMe(this.userJid)) {
            return this.abProps.isEnabled(451);
        }
        return this.abProps.isEnabled(582);
    }

    @Override
    public boolean canShowCollection(CollectionInfo collection) {
        // A collection is shown only when its status code is 0 and at least one product is
        // available. For example, status 0 with products [unavailable, available] returns true at
        // the second product, while an empty product list or any non-zero status returns false.
        if (collection.status.code == 0) {
            for (CollectionProduct product : (List<CollectionProduct>) collection.products) {
                if (product.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean canShowProduct(CollectionProduct product) {
        // This is the same isAvailable test that canShowCollection applies to each product of a
        // collection.
        return product.isAvailable();
    }
}
