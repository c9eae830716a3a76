/*
 * Extends the product screen for the current user's own product. After the parent's onCreate has
 * loaded the product, it shows the edit controls and hides the request and add-to-cart buttons.
 * The options menu offers one hide-or-show item, matching the product's hidden flag, plus delete.
 * Each runs only after an AlertDialog confirmation whose buttons share one listener. onResume
 * re-reads the product from the catalog cache, so changes saved in the edit form appear.
 * onProductsDeleted and onUpdateFailed are the two outcomes that close the progress dialog.
 */
package com.whatsapp.biz.product.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;

import app.message.AppealLinkParams;
import app.message.AppealLinkSpan;
import app.message.CatalogCacheManager;
import app.message.CatalogUpdater;
import app.message.ListenerRegistry;
import app.message.EditProductButtonClickListener;
import app.message.EditProductClickListener;
import app.message.GlobalUi;
import app.message.ProductDeleteDialogListener;
import app.message.ProductPublishDialogListener;
import app.message.ProductService;
import app.message.ProductVisibilityDialogListener;

/**
 * A product of the own catalog: the product screen with edit, hide or show, and delete, each
 * confirmed first, and the appeal link of a rejected product.
 */
public class BizProductActivity extends ProductDetailActivity {
    public final GlobalUi globalUI = GlobalUi.getInstance();
    public final ProductService productService = ProductService.getInstance();
    /**
     * Built in onCreate after super.onCreate, because it needs the ownerJid the parent sets there.
     */
    public CatalogUpdater catalogUpdater;
    /**
     * productCache and productStore point at the parent's catalogCache and listenerRegistry. They
     * are assigned in onCreate and are null before it runs.
     */
    public CatalogCacheManager productCache;
    public ListenerRegistry productStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.productCache = this.catalogCache;
        this.productStore = this.listenerRegistry;
        this.catalogUpdater = new CatalogUpdater(this.productService, this.catalogCache, this.listenerRegistry, this.ownerJid, this);
        View edit = findViewById(R.id.product_edit_icon);
        edit.setVisibility(View.VISIBLE);
        edit.setOnClickListener(new EditProductClickListener(this));
        View editButton = findViewById(R.id.product_edit_button);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(new EditProductButtonClickListener(this));
        // The request button is hidden here; it stays wired by the parent but cannot be tapped.
        this.actionButton.setVisibility(View.GONE);
        findViewById(R.id.product_add_to_cart).setVisibility(View.GONE);
        BizCatalogListActivity.linkify(findViewById(R.id.product_appeal), getString(R.string.catalog_product_rejected), new AppealLinkParams(this, new AppealLinkSpan(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the edit form, the product is read again from the catalog cache.
        if (this.product != null) {
            // The product is replaced by whatever the cache holds for the same id, and
            // refreshProductView then redraws it. A null product is skipped, so a product never
            // loaded is not looked up here.
            this.product = this.catalogCache.getProduct(this.product.id);
            refreshProductView();
        }
    }

    @Override
    public void refreshProductView() {
        super.refreshProductView();
        // The appeal row shows only when reviewStatus equals 2. A missing product or missing
        // metadata hides it.
        boolean rejected = this.product != null && this.product.metadata != null && this.product.metadata.reviewStatus == 2;
        findViewById(R.id.product_appeal).setVisibility(rejected ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.product_hidden_notice)).setVisibility(this.product != null && this.product.hidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.product != null) {
            // A single item toggles visibility: show when the product is hidden, hide when it is
            // not. refreshProductView invalidates the menu, so the item follows the product's
            // current flag. Because super is not called, the parent's report item never appears
            // here.
            menu.add(0, this.product.hidden ? R.id.menuitem_show : R.id.menuitem_hide, 0, this.product.hidden ? R.string.catalog_show_product : R.string.catalog_hide_product);
            menu.add(0, R.id.menuitem_delete, 0, R.string.catalog_delete_product);
        }
        // Returns true even with no product yet, which leaves the menu empty until the product
        // arrives.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuitem_hide) {
            confirm(R.string.catalog_hide_product_confirm, R.string.catalog_hide_product, new ProductVisibilityDialogListener(this));
        } else if (id == R.id.menuitem_show) {
            confirm(R.string.catalog_show_product_confirm, R.string.catalog_show_product, new ProductPublishDialogListener(this));
        } else if (id == R.id.menuitem_delete) {
            confirm(R.string.catalog_delete_product_confirm, R.string.catalog_delete_product, new ProductDeleteDialogListener(this));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void confirm(int message, int action, DialogInterface.OnClickListener listener) {
        // The same listener handles both buttons, so it must tell confirm and cancel apart by the
        // which value it receives.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(action, listener).setNegativeButton(R.string.cancel, listener).show();
    }

    /** The products are gone from the server: the screen closes. */
    public void onProductsDeleted() {
        // The progress dialog is closed before finish(), so it does not outlive the activity.
        dismissProgress();
        this.globalUI.showToast(R.string.catalog_product_deleted, Toast.LENGTH_SHORT);
        finish();
    }

    /** The server kept the products: the screen stays, with the product as it was. */
    public void onUpdateFailed() {
        // The screen stays open, and the product shown is not changed here.
        dismissProgress();
        this.globalUI.showToast(R.string.catalog_update_failed, Toast.LENGTH_SHORT);
    }
}
