/*
 * Shows one business product, with the owner taken from the "jid" extra and the product id from
 * the "product_id" extra. onCreate wires the contact row, link, share, request, cart and more-info
 * actions, and observes the profile fetch task's LiveData for request results. It then registers
 * listeners on the catalog manager and on JidObservers; onDestroy removes both. The product is
 * read from the catalog cache first. On a miss, fetchProduct asks the server, and the answer
 * reaches this screen only through those registered listeners. refreshProductView draws the
 * product, or a loading or not-available title while there is none, and rebuilds the options menu
 * so subclasses can follow the product.
 */
package com.whatsapp.biz.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.biz.product.view.fragment.ProductMoreInfoFragment;
import com.whatsapp.biz.product.view.fragment.ReportProductDialogFragment;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.message.ActivityHelper;
import app.message.CartStore;
import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.ChatMessage;
import app.message.CollectionEditListener;
import app.message.CollectionProduct;
import app.message.ContactInfoClickListener;
import app.message.CurrencyFormatter;
import app.message.DescriptionHandler;
import app.message.ExecutorHolder;
import app.message.ImageCarousel;
import app.message.IqNode;
import app.message.JidObservers;
import app.message.ListenerRegistry;
import app.message.MeManager;
import app.message.ProductActionHandler;
import app.message.ProductDetailChangeListener;
import app.message.ProductDetailJidListener;
import app.message.ProductLauncher;
import app.message.ProductLinkClickListener;
import app.message.ProductLinkEventRunnable;
import app.message.ProductRequestClickListener;
import app.message.ProductService;
import app.message.ProfileFetchTask;
import app.message.ProfileRepository;
import app.message.QuotaStore;
import app.message.ShareProductClickListener;

/**
 * A product of a business: its images, name, price, description and website, the business's
 * contact row, and asking about, sharing and reporting it. The product comes from the catalog
 * cache, else from the server.
 */
public class ProductDetailActivity extends ProductLauncher {
    public final CatalogCacheManager catalogCache = CatalogCacheManager.getInstance();
    /**
     * The catalog manager acts as the listener registry. fetchProduct notifies it of results, and
     * changeListener is registered on it.
     */
    public final ListenerRegistry listenerRegistry = CatalogManager.getInstance();
    public final ProductDetailChangeListener changeListener = new ProductDetailChangeListener(this);
    public final ProductDetailJidListener jidListener = new ProductDetailJidListener(this);
    /**
     * The id from the intent. It is used for the cache lookup, fetch, cart, report and the request
     * button, even before any product is loaded.
     */
    public String requestedProductId;
    public DescriptionHandler descriptionHandler;
    public ProfileFetchTask profileFetchTask;
    public ImageCarousel imageCarousel;

    /** Opens the product of a product message, already cached, for its sender's business. */
    public static void launchFromMessage(ChatMessage message, CollectionProduct product, Context context, boolean isMe, int viewOrigin) {
        // The owner is the message's sender, rebuilt from its raw jid string.
        UserJid owner = new UserJid(message.getSenderJid().getRawString());
        // The target is named by class name inside the caller's package, so a subclass is never
        // launched from here.
        Intent intent = new Intent().setClassName(context.getPackageName(), "com.whatsapp.biz.product.view.activity.ProductDetailActivity");
        intent.putExtra("is_from_product_detail_screen", false);
        launch(owner, product.id, isMe, null, null, context, intent, viewOrigin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail);
        this.requestedProductId = getIntent().getStringExtra("product_id");
        this.ownerJid = new UserJid(getIntent().getStringExtra("jid"));
        // Both owner fields hold the same jid.
        this.businessJid = this.ownerJid;
        this.profileFetchTask = new ProfileFetchTask(ExecutorHolder.getInstance(), QuotaStore.getInstance(), ProfileRepository.getInstance(), this.catalogLogger, this.ownerJid);
        this.productActionHandler = new ProductActionHandler(this.profileFetchTask);
        this.imageCarousel = findViewById(R.id.product_image_carousel);
        this.actionButton = findViewById(R.id.product_action_button);
        this.descriptionHandler = new DescriptionHandler(findViewById(R.id.product_business_name), this.ownerJid);
        this.descriptionHandler.refresh();
        findViewById(R.id.product_contact_info).setOnClickListener(new ContactInfoClickListener(this));
        findViewById(R.id.product_link).setOnClickListener(new ProductLinkClickListener(this));
        findViewById(R.id.product_share_button).setOnClickListener(new ShareProductClickListener(this, this));
        this.actionButton.setOnClickListener(new ProductRequestClickListener(this));
        findViewById(R.id.product_add_to_cart).setOnClickListener(v -> {
            CartStore.getInstance().add(this.ownerJid, this.requestedProductId);
            this.toaster.showToast(R.string.cart_added, Toast.LENGTH_SHORT);
        });
        findViewById(R.id.product_more_info).setOnClickListener(v -> new ProductMoreInfoFragment().show(getSupportFragmentManager(), "ProductMoreInfoFragment"));
        this.profileFetchTask.requestSent.observe(this, sent -> this.toaster.showToast(R.string.catalog_request_sent, Toast.LENGTH_SHORT));
        this.profileFetchTask.limitReached.observe(this, limit -> this.toaster.showToast(R.string.catalog_request_limit, Toast.LENGTH_SHORT));
        // The request button is disabled once the list of asked-for products contains this
        // product's id.
        this.profileFetchTask.products.observe(this, asked -> this.actionButton.setEnabled(!((List) asked).contains(this.requestedProductId)));
        // Loading starts only after the three observers are registered.
        this.profileFetchTask.load();
        // A product opened from its link (view origin 6) counts as a visit through that link.
        if (getIntent().getIntExtra("view_origin", 0) == 6) {
            this.workers.execute(new ProductLinkEventRunnable(this));
        }
        // Both listeners are added here and removed in onDestroy. The shared lists would otherwise
        // keep references to this activity after it is gone.
        this.listenerRegistry.listeners.add(this.changeListener);
        JidObservers.INSTANCE.listeners.add(this.jidListener);
        this.product = this.catalogCache.getProduct(this.requestedProductId);
        // On a cache miss the product stays null. refreshProductView then shows a loading or
        // not-available title until a listener delivers the fetched product.
        if (this.product == null) {
            fetchProduct();
        }
        refreshProductView();
    }

    @Override
    protected void onDestroy() {
        this.listenerRegistry.listeners.remove(this.changeListener);
        JidObservers.INSTANCE.listeners.remove(this.jidListener);
        super.onDestroy();
    }

    /** Asks the server for the product; the catalog's listeners hear the answer. */
    public void fetchProduct() {
        ProductService.getInstance().fetchProduct(this.ownerJid, this.requestedProductId, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                // The answer's product is cached under this owner before listeners are notified,
                // so a listener that re-reads the cache finds it.
                ProductDetailActivity.this.catalogCache.putProduct(ProductService.toProduct(answer.getChild("product")), ProductDetailActivity.this.ownerJid);
                ProductDetailActivity.this.listenerRegistry.notifyProductUpdated(ProductDetailActivity.this.requestedProductId);
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                // The error code from the answer is passed along to the listeners.
                ProductDetailActivity.this.listenerRegistry.notifyProductError(ProductDetailActivity.this.requestedProductId, ProductService.errorCode(answer));
            }
        });
    }

    /** Shows the product, or that it is gone. */
    public void refreshProductView() {
        CollectionProduct product = this.product;
        TextView title = findViewById(R.id.product_title);
        findViewById(R.id.product_content).setVisibility(product == null ? View.GONE : View.VISIBLE);
        if (product == null) {
            // productState 0 shows the loading text; any other value shows the not-available text.
            title.setText(this.productState == 0 ? R.string.catalog_loading : R.string.catalog_product_not_available);
            return;
        }
        title.setText(product.name);
        ((TextView) findViewById(R.id.product_price)).setText(product.price == null ? "" : new CurrencyFormatter(product.currency).format(this.whatsAppLocale, product.price, true));
        ((TextView) findViewById(R.id.product_description)).setText(product.description);
        ((TextView) findViewById(R.id.product_link)).setText(product.url);
        // The link row is hidden when the product has no url.
        findViewById(R.id.product_link).setVisibility(product.url == null ? View.GONE : View.VISIBLE);
        // Null images become an empty list, so the carousel always receives a list.
        this.imageCarousel.setImages(product.images == null ? new ArrayList() : product.images);
        // Rebuilding the menu lets menus that depend on the product, such as BizProductActivity's
        // hide/show item, follow the latest product.
        invalidateOptionsMenu();
    }

    /** Reports the product with the reason given (or none), then says so. */
    public void submitReport(String reason) {
        ProductService.getInstance().report(this.ownerJid, this.requestedProductId, reason, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                ProductDetailActivity.this.toaster.showToast(R.string.catalog_product_reported, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                ProductDetailActivity.this.toaster.showToast(R.string.catalog_report_failed, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The report item is offered only for products of another business.
        if (!MeManager.getInstance().isMe(this.ownerJid)) {
            menu.add(0, R.id.menuitem_report, 0, R.string.catalog_report_product);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_report) {
            new ReportProductDialogFragment().show(getSupportFragmentManager(), "ReportProductDialogFragment");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
