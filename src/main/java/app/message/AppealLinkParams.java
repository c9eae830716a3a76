/*
 * Bundles a product activity and an appeal link span, and also stores that span in the map itself
 * under a fixed text key.
 */
package app.message;

import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.HashMap;

public class AppealLinkParams extends HashMap<String, Object>
{

    public AppealLinkParams(BizProductActivity bizproductactivity, AppealLinkSpan appeallinkspan)
    {
        activity = bizproductactivity;
        appealLinkSpan = appeallinkspan;
        // A map lookup by this key returns the same span as the appealLinkSpan field.
        put("request another review", appeallinkspan);
    }

    public final BizProductActivity activity;
    public final AppealLinkSpan appealLinkSpan;
}
