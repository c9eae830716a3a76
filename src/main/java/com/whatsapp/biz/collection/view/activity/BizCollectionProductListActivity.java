/*
 * Lists the products of one catalog collection, identified by the intent's cache_jid,
 * collection_id, collection_name and collection_index extras. onCreate picks the adapter: a
 * selectable one when the catalog belongs to the current user, and a plain one otherwise. Every
 * onResume asks the fetcher to load, and onProductsLoaded replaces the adapter's items and sets
 * loadState to 1. The activity acts as the SelectionMode given to the selectable adapter:
 * updateItem edits selectedItems, and each change rebuilds the options menu. With an empty
 * selection the menu shows edit; with any selection it shows hide and show, each behind a
 * confirmation dialog.
 */
package com.whatsapp.biz.collection.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;
import com.whatsapp.jid.UserJid;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.message.AbProps;
import app.message.AlertDialogBuilder;
import app.message.AnalyticsLogger;
import app.message.BaseCollectionAdapter;
import app.message.BizActivityBase;
import app.message.CatalogAnalytics;
import app.message.CatalogCacheManager;
import app.message.CatalogLoadSession;
import app.message.CatalogManager;
import app.message.ChatLockManager;
import app.message.CollectionProductsFetcher;
import app.message.CollectionProductAdapter;
import app.message.ContactDisplayNameHelper;
import app.message.ContactSync;
import app.message.StateBus;
import app.message.GlobalUi;
import app.message.HideItemConfirmListener;
import app.message.MeManager;
import app.message.ObservableValue;
import app.message.SelectableCollectionAdapter;
import app.message.SelectionMode;
import app.message.UnhideCancelListener;
import app.message.UnhideItemConfirmListener;

/**
 * The products of one catalog collection. In the own catalog every product shows, a long press
 * selects products to hide or show, and the collection can be edited; in another business's
 * catalog only its available products show. selectedItems holds the ids picked.
 */
public class BizCollectionProductListActivity extends BizActivityBase implements SelectionMode {
    /**
     * LinkedHashSet keeps product ids in the order they were picked and ignores an id added twice.
     * Its size is the count shown in the confirmation messages.
     */
    public final Set selectedItems = new LinkedHashSet();
    public final CatalogAnalytics analytics = new CatalogAnalytics();
    /**
     * Carries the id of the product toggled last, so observers learn which row changed.
     */
    public final ObservableValue selection = new ObservableValue();
    /**
     * Starts at 0 and becomes 1 each time a list of products arrives.
     */
    public final StateBus loadState = new StateBus(0);
    public UserJid userJid;
    public String collectionId;
    public boolean own;
    public BaseCollectionAdapter adapter;
    public CollectionProductsFetcher fetcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_product_list);
        this.userJid = new UserJid(getIntent().getStringExtra("cache_jid"));
        this.collectionId = getIntent().getStringExtra("collection_id");
        setTitle(getIntent().getStringExtra("collection_name"));
        // own decides both the adapter type and whether any options menu appears.
        this.own = MeManager.getInstance().isMe(this.userJid);
        String index = getIntent().getStringExtra("collection_index");
        if (this.own) {
            // Only the own-catalog adapter receives this activity, so selection exists only there.
            this.adapter = new SelectableCollectionAdapter(AbProps.getInstance(), this.userJid, index, GlobalUi.getInstance(), MeManager.getInstance(), this.activityUtils, CatalogManager.getInstance(), AnalyticsLogger.getInstance(), ChatLockManager.getInstance(), ContactDisplayNameHelper.getInstance(), this.whatsAppLocale, ContactSync.getInstance(), this.analytics, new CatalogLoadSession(), this);
        } else {
            this.adapter = new CollectionProductAdapter(this.userJid, index, GlobalUi.getInstance(), MeManager.getInstance(), this.activityUtils, CatalogManager.getInstance(), AnalyticsLogger.getInstance(), ContactDisplayNameHelper.getInstance(), this.whatsAppLocale, ContactSync.getInstance(), this.analytics, new CatalogLoadSession());
        }
        RecyclerView list = findViewById(R.id.collection_product_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        // The fetcher is created after the adapter, because onResume may call load() as soon as
        // onCreate returns.
        this.fetcher = new CollectionProductsFetcher(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the list after a return from the edit-collection
        // screen.
        this.fetcher.load();
    }

    public void onProductsLoaded(List products) {
        // Clearing first makes each load replace the list instead of appending, so a reload after
        // a hide does not duplicate rows.
        this.adapter.products.clear();
        this.adapter.products.addAll(products);
        this.adapter.initItems();
        this.loadState.setValue(1);
    }

    /** A hide or show went (or did not): the selection ends and the products load again. */
    public void onHiddenSet(boolean done) {
        dismissProgress();
        // On failure the selection is left intact, so the user can retry the same action.
        if (!done) {
            this.toaster.showToast(R.string.catalog_something_went_wrong_error, Toast.LENGTH_SHORT);
            return;
        }
        // Emptying the selection makes isActive() false. The menu rebuild that follows swaps hide
        // and show back to edit, and the reload shows the new hidden state.
        this.selectedItems.clear();
        invalidateOptionsMenu();
        this.fetcher.load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu at all in another business's catalog.
        if (!this.own) {
            return false;
        }
        // isActive() is true while at least one product is selected.
        if (isActive()) {
            menu.add(0, R.id.menuitem_hide_items, 0, R.string.catalog_hide_product);
            menu.add(0, R.id.menuitem_show_items, 0, R.string.catalog_show_product);
        } else {
            menu.add(0, R.id.menuitem_edit_collection, 0, R.string.collection_edit);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The count is read once and passed twice to getQuantityString: once to pick the plural
        // form and once as the format argument. For example, 3 selected picks the "other" form
        // with 3 filled in.
        int count = this.selectedItems.size();
        if (item.getItemId() == R.id.menuitem_hide_items) {
            new AlertDialogBuilder(this).setMessage(getResources().getQuantityString(R.plurals.collection_hide_items_confirm, count, count))
                    .setPositiveButton(R.string.catalog_hide_product, new HideItemConfirmListener(this)).setNegativeButton(R.string.cancel, null).show();
            return true;
        }
        if (item.getItemId() == R.id.menuitem_show_items) {
            new AlertDialogBuilder(this).setMessage(getResources().getQuantityString(R.plurals.collection_show_items_confirm, count, count))
                    .setPositiveButton(R.string.catalog_show_product, new UnhideItemConfirmListener(this)).setNegativeButton(R.string.cancel, new UnhideCancelListener(this)).show();
            return true;
        }
        if (item.getItemId() == R.id.menuitem_edit_collection) {
            // putExtras(getIntent()) copies every extra of this screen, including the jid,
            // collection id, name and index, into the edit screen's intent.
            this.activityUtils.startActivity(this, new Intent(this, BizEditCollectionActivity.class).putExtras(getIntent()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public StateBus getLoadState() {
        return this.loadState;
    }

    @Override
    public List getCollections() {
        // Collections come from the catalog cache for this business, not from the server.
        return CatalogCacheManager.getInstance().getCollections(this.userJid);
    }

    @Override
    public boolean hasNextPage() {
        // Always false: a collection's products arrive in one load, with no further pages.
        return false;
    }

    @Override
    public void updateItem(String productId, boolean selected) {
        if (selected) {
            this.selectedItems.add(productId);
        } else {
            this.selectedItems.remove(productId);
        }
        // The menu is rebuilt on every toggle. That way the first pick switches it to hide/show,
        // and removing the last pick switches it back to edit.
        invalidateOptionsMenu();
        this.selection.setValue(productId);
    }

    @Override
    public boolean isActive() {
        return !this.selectedItems.isEmpty();
    }

    @Override
    public boolean isSelected(String productId) {
        return this.selectedItems.contains(productId);
    }

    @Override
    public ObservableValue getSelectionObservable() {
        return this.selection;
    }
}
