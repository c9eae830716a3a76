/*
 * Builds a collection product list in which every product is shown and rows support selection.
 * Product rows are ProductListController instances that share the SelectionMode listener. View
 * type 8 yields a review status banner, and other types go to the base class. The constructor
 * stores the AB props, the ChatLockManager and the listener before calling initItems, so item
 * setup sees them assigned. getItemAt exposes displayItems by position.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

public class SelectableCollectionAdapter extends BaseCollectionAdapter implements CatalogAdapterCallbacks {
    public final AbProps abProps;
    public final ChatLockManager systemServices;
    public final SelectionMode productSelectedListener;

    public SelectableCollectionAdapter(final AbProps abProps, final UserJid ownerJid, String collectionIndex, final GlobalUi globalUI, final MeManager meManager, final ActivityHelper activityUtils, final ListenerRegistry catalogManager, final AnalyticsLogger contactManager, final ChatLockManager systemServices, final ContactDisplayNameHelper waContactNames, final MessageFormatter whatsAppLocale, final ContactSync verifiedNameManager, final CatalogAnalytics catalogAnalyticManager, final CatalogLoadSession loadSession, final SelectionMode productSelectedListener) {
        super(ownerJid, collectionIndex, globalUI, meManager, activityUtils, catalogManager, contactManager, waContactNames, whatsAppLocale, verifiedNameManager, catalogAnalyticManager, loadSession);
        this.abProps = abProps;
        this.systemServices = systemServices;
        this.productSelectedListener = productSelectedListener;
        initItems();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType != 5) {
            if (viewType != 8) {
                return super.createItemViewHolder(parent, viewType);
            }
            // The banner holder receives the AB props, the ChatLockManager, the global UI and this
            // adapter as its callback, and it is inflated unattached.
            return new ReviewStatusBannerViewHolder(this.abProps, super.globalUI, this.meManager, this.activityHelper, this.systemServices, LogUtils.inflate(parent, R.layout.collection_review_status_banner_view, parent, false), this);
        }
        Context context = parent.getContext();
        UserJid userJid = this.userJid;
        GlobalUi globalUi = super.globalUI;
        MeManager meManager = this.meManager;
        ActivityHelper activityHelper = this.activityHelper;
        MessageFormatter messageFormatter = this.whatsAppLocale;
        CatalogAnalytics catalogAnalytics = super.catalogAnalyticManager;
        SelectionMode selectionMode = this.productSelectedListener;
        CatalogLoadSession catalogLoadSession = this.loadSession;
        View view = LayoutInflater.from(context).inflate(R.layout.business_product_catalog_list_product, parent, false);
        ActivityUtils.setupView(view);
        // Unlike the plain product row, this holder takes the global UI and the selection
        // listener; the adapter fills two callback slots and one argument is passed as null.
        return new ProductListController(userJid, globalUi, meManager, activityHelper, messageFormatter, catalogAnalytics, view, selectionMode, this, null, this, catalogLoadSession);
    }

    @Override
    public boolean isProductShown(CollectionProduct product) {
        // Unavailable products are shown too, unlike in CollectionProductAdapter.
        return true;
    }

    @Override
    public DisplayItem getItemAt(final int position) {
        // There is no bounds check here, so the position must be a valid index into displayItems;
        // the item is returned as a DisplayItem through a cast.
        return (DisplayItem) this.displayItems.get(position);
    }
}
