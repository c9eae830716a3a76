/*
 * Gathers at construction everything the own catalog list reads to choose an upsell banner. It
 * takes the caller's context, owner jid, listener registry and analytics, and fetches the app's
 * clock, auth and AB props singletons.
 */
package app.message;

import android.content.Context;

import com.whatsapp.jid.UserJid;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the own catalog list needs to pick its upsell banner: the banner types by priority, the
 * preferences that keep their counts, and the banners already shown in this list.
 */
public class CatalogListUpsellBannerHelper {
    /**
     * Fixed size: adding or removing types throws, and entries can only be replaced.
     */
    public final List<String> bannerTypes = Arrays.asList("create_collection", "lwi");
    /**
     * A raw set that starts empty for each helper, so shown banners are tracked per list.
     */
    public final Set shownBanners = new HashSet();
    public final ClockProvider prefs;
    public final AuthProvider authProvider;
    public final AbProps abProps;
    public final ListenerRegistry catalogManager;
    public final UserJid ownerJid;
    public final LwiEligibility lwiEligibility;
    public final Context context;
    public final ActivityHelper activityHelper;
    public final CatalogAnalytics catalogAnalytics;

    public CatalogListUpsellBannerHelper(Context context, UserJid ownerJid, ListenerRegistry catalogManager, CatalogAnalytics catalogAnalytics) {
        this.context = context;
        this.ownerJid = ownerJid;
        this.catalogManager = catalogManager;
        this.catalogAnalytics = catalogAnalytics;
        this.prefs = ClockProvider.getInstance();
        this.authProvider = AuthProvider.getInstance();
        this.abProps = AbProps.getInstance();
        // Built over the same AbProps instance fetched just above.
        this.lwiEligibility = new LwiEligibility(this.abProps);
        this.activityHelper = ActivityHelper.getInstance();
    }
}
