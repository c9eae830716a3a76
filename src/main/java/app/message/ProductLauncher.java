/*
 * Base for product screens. It holds shared helpers and the shown product's state, and its static
 * helpers fill the extras a product screen reads. launchFromLink registers a waiting callback in
 * the catalog manager's listener list, then fetches the product. On success the product is cached
 * before the listeners hear of it.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.whatsapp.jid.UserJid;

/**
 * A product screen: the product shown and whose it is, and what its buttons do (share, website,
 * edit, ask about it once). Opens product screens with what they need to show.
 */
public abstract class ProductLauncher extends BizActivityBase {
    public final CatalogAnalytics catalogLogger = new CatalogAnalytics();
    public final AnalyticAdapter analyticAdapter = new AnalyticAdapter(catalogLogger);
    public final ContactEventBus eventBus = ContactEventBus.getInstance();
    public final ShareHelper shareHelper = new ShareHelper();
    public final ProductDependencies dependencies = new ProductDependencies(AbProps.getInstance(), GlobalUi.getInstance(), new WaContext(), new LinkLauncher(), new SystemServices());
    public final int shareSource = 2;
    public ProductActionHandler productActionHandler;
    public CollectionProduct product;
    public UserJid ownerJid;
    public UserJid businessJid;
    /** 0 shown, 2 gone or refused by the server, 3 could not be had. */
    public int productState;
    public String requestInfo;
    public String requestNote;
    public View actionButton;

    /**
     * Opens the product screen that the intent names for the product of the business, with the
     * size of the view it was opened from and where it was opened.
     */
    public static void launch(UserJid jid, String productId, boolean isMe, Integer width, Integer height, Context context, Intent intent, int viewOrigin) {
        // These keys must match what the product screen reads; the jid is sent as its raw string.
        intent.putExtra("product_id", productId);
        intent.putExtra("jid", jid.getRawString());
        intent.putExtra("is_my_product", isMe);
        intent.putExtra("view_origin", viewOrigin);
        // The thumbnail size goes only when both values are known; a single null drops both.
        if (width != null && height != null) {
            intent.putExtra("thumb_width", width.intValue());
            intent.putExtra("thumb_height", height.intValue());
        }
        ActivityHelper.getInstance().startActivity(context, intent);
    }

    /**
     * Opens a product known only by its link's id once the server gives it; the result completes
     * with whether it did.
     */
    public static AsyncResult launchFromLink(UserJid jid, String productId, Context context) {
        AsyncResult result = new AsyncResult();
        ListenerRegistry registry = CatalogManager.getInstance();
        // Targets the detail activity by class name inside this app's own package.
        Intent intent = new Intent().setClassName(context.getPackageName(), "com.whatsapp.biz.product.view.activity.ProductDetailActivity");
        // The callback joins the listener list before the request goes out, so it is already there
        // whenever the answer comes.
        registry.listeners.add(new ProductLaunchFetchCallback(productId, GlobalUi.getInstance(), registry, jid, MeManager.getInstance().isMe(jid), context, intent, result));
        ProductService.getInstance().fetchProduct(jid, productId, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                // toProduct also writes the product's images to cache files. The product is cached
                // under the business jid before listeners are notified.
                CatalogCacheManager.getInstance().putProduct(ProductService.toProduct(answer.getChild("product")), jid);
                registry.notifyProductFound(new ProductRequest(jid, productId), productId);
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                // An answer without an error child reports 500, through ProductService.errorCode.
                registry.notifyProductError(productId, ProductService.errorCode(answer));
            }
        });
        // Returned before any answer arrives, so callers must wait for it to complete rather than
        // read it at once.
        return result;
    }
}
