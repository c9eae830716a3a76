/*
 * Customer view of a business's catalog. onCreate takes the business jid from the intent and
 * builds the browse adapter and a presenter. It wires bottom-of-list paging, the touch listener
 * and the retry and cart buttons. It then starts the first load and, when the intent names a
 * product, opens that product. Load results come back through onCatalogLoaded, which marks that a
 * load ended, toggles the retry button, and offers to leave when nothing is shown.
 */
package com.whatsapp.biz.catalog.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.AnalyticsLogger;
import app.message.CatalogAnalytics;
import app.message.CatalogBrowseAdapter;
import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.CatalogLinkRunnable;
import app.message.CatalogLoadSession;
import app.message.CatalogPresenter;
import app.message.CatalogScreen;
import app.message.ContactDisplayNameHelper;
import app.message.ContactSync;
import app.message.ListenerRegistry;
import app.message.MeManager;
import app.message.ProductLauncher;
import app.message.ProductListCartClickListener;
import app.message.ProductListDismissListener;
import app.message.ProductListFinishListener;
import app.message.ProductListRetryClickListener;
import app.message.ProductListTouchListener;
import app.message.SupportGatingUtils;

/**
 * A business's catalog as a customer sees it: its available products, a page at a time; pull
 * down at the top to refresh, retry after a failed load, and the cart button.
 */
public class ProductListActivity extends CatalogScreen {
    public final CatalogAnalytics analytics = new CatalogAnalytics();
    public UserJid businessJid;
    public CatalogBrowseAdapter adapter;
    public CatalogPresenter presenter;
    public RecyclerView recyclerView;
    /** Set once a load ended, so that a pull at the top may load again. */
    public boolean pendingLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list);
        setTitle(R.string.catalog_title);
        // The cache_jid extra is read as a string and used unchanged as both the business jid and
        // the screen's userJid.
        this.businessJid = new UserJid(getIntent().getStringExtra("cache_jid"));
        this.userJid = this.businessJid;
        this.adapter = new CatalogBrowseAdapter(this.abProps, MeManager.getInstance(), this.activityUtils, CatalogManager.getInstance(), AnalyticsLogger.getInstance(), ContactDisplayNameHelper.getInstance(), this.whatsAppLocale, SupportGatingUtils.getInstance(), CatalogCacheManager.getInstance(), ContactSync.getInstance(), this.analytics, this.businessJid, this, new CatalogLoadSession());
        this.presenter = new CatalogPresenter(this, this.adapter, this.businessJid);
        this.recyclerView = findViewById(R.id.product_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setOnTouchListener(new ProductListTouchListener(this, this.adapter));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // At the bottom of the list, every scroll event asks the presenter for the next
                // page.
                if (!view.canScrollVertically(1)) {
                    ProductListActivity.this.presenter.loadNext();
                }
            }
        });
        findViewById(R.id.product_list_retry).setOnClickListener(new ProductListRetryClickListener(this));
        findViewById(R.id.product_list_cart).setOnClickListener(new ProductListCartClickListener(this));
        // Opened through the catalog link of the business's chat, the visit is posted for it.
        if (getIntent().getBooleanExtra("from_link", false)) {
            this.workers.execute(new CatalogLinkRunnable(this));
        }
        // reload is called before the product link is handled, so the catalog has already started
        // loading when a linked product opens.
        this.presenter.reload();
        // A product link opens the product over its business's catalog.
        String productId = getIntent().getStringExtra("product_id");
        if (productId != null) {
            ProductLauncher.launchFromLink(this.businessJid, productId, this);
        }
    }

    @Override
    public void onCatalogLoaded(boolean loaded) {
        // Set after failed and successful loads alike.
        this.pendingLoad = true;
        // The retry button shows only after a failed load and is hidden again by the next
        // successful one.
        findViewById(R.id.product_list_retry).setVisibility(loaded ? View.GONE : View.VISIBLE);
        // A business without any product shown has no catalog to browse.
        if (loaded && this.adapter.getItemCount() == 0) {
            // The dialog appears after every successful load that leaves the adapter empty, so a
            // repeated load of an empty catalog shows it again. OK goes to
            // ProductListDismissListener and the close button to ProductListFinishListener.
            new AlertDialog.Builder(this).setMessage(R.string.catalog_empty)
                    .setPositiveButton(android.R.string.ok, new ProductListDismissListener(this))
                    .setNegativeButton(R.string.catalog_close, new ProductListFinishListener(this)).show();
        }
    }
}
