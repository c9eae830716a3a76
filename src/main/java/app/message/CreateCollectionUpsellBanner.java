/*
 * Fills in the upsell banner with its key, its message string and a click that opens the
 * collection management screen. The "create_collection" key is handed to the base class together
 * with the auth provider, the context and the prefs.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

/**
 * The banner that suggests putting the catalog's products in collections.
 */
public class CreateCollectionUpsellBanner extends UpsellBanner {
    public final ActivityHelper activityHelper;
    public final CatalogAnalytics catalogAnalytics;

    public CreateCollectionUpsellBanner(AuthProvider authProvider, Context context, ActivityHelper activityHelper, ClockProvider prefs, CatalogAnalytics catalogAnalytics) {
        super("create_collection", authProvider, context, prefs);
        this.activityHelper = activityHelper;
        this.catalogAnalytics = catalogAnalytics;
    }

    @Override
    public int getText() {
        return R.string.catalog_upsell_create_collection;
    }

    @Override
    public void onClick() {
        // The intent is explicit, naming the activity class, and the activity helper starts it
        // from the banner's context.
        this.activityHelper.startActivity(this.context, new Intent(this.context, CollectionManagementActivity.class));
    }
}
