/*
 * Maps three link keys to clickable spans for the catalog list screen, so text naming a key can be
 * given its span; the spans are also kept as fields.
 */
package app.message;

import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;

import java.util.HashMap;

public class CommercePolicyLinksMap extends HashMap<String, Object> {
    public final BizCatalogListActivity activity;
    public final ClickableUrlSpan commercialTermsSpan;
    public final ClickableUrlSpan commercePoliciesSpan;
    public final ClickableUrlSpan facebookProductSpan;

    public CommercePolicyLinksMap(BizCatalogListActivity activity, ClickableUrlSpan facebookProductSpan, ClickableUrlSpan commercialTermsSpan, ClickableUrlSpan commercePoliciesSpan) {
        super();
        this.activity = activity;
        this.facebookProductSpan = facebookProductSpan;
        this.commercialTermsSpan = commercialTermsSpan;
        this.commercePoliciesSpan = commercePoliciesSpan;

        // Entries are added in the constructor, so the map is filled as soon as it exists; later
        // put calls can still change it.
        put("facebook-product", facebookProductSpan);
        put("commercial-terms", commercialTermsSpan);
        put("commerce-policies", commercePoliciesSpan);
    }
}
