/*
 * An UpsellBanner that shows a fixed string resource and, when clicked, opens an activity named by
 * its class inside the app's own package.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

/**
 * The banner that suggests advertising the catalog.
 */
public class LwiUpsellBanner extends UpsellBanner {
    public final UserJid ownerJid;
    public final LwiEligibility lwiEligibility;

    public LwiUpsellBanner(AuthProvider authProvider, UserJid ownerJid, Context context, LwiEligibility lwiEligibility, ClockProvider prefs) {
        super("lwi", authProvider, context, prefs);
        this.ownerJid = ownerJid;
        this.lwiEligibility = lwiEligibility;
    }

    @Override
    public int getText() {
        return R.string.catalog_upsell_lwi;
    }

    @Override
    public void onClick() {
        // The target is named by a string, so the compiler cannot check it, and renaming that
        // activity would break this click without a build error.
        ActivityHelper.getInstance().startActivity(this.context, new Intent().setClassName(this.context.getPackageName(), "com.whatsapp.adscreation.lwi.ui.HubManageAdsActivity"));
    }
}
