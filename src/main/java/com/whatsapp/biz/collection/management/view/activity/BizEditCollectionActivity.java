/*
 * Edits one collection through a CollectionEditState whose buses drive the screen. onCreate reads
 * the collection id, name and source from the intent and builds the state and the adapter. It
 * registers consumers for the save result, errors, fetched products, fetch failures and load
 * state, and then starts the product fetch. The options menu offers save, enabled only while
 * something is selected, and rename for every id but the create id. Save shows a spinner and
 * submits the current name, and the outcome returns through the registered consumers.
 */
package com.whatsapp.biz.collection.management.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.whatsapp.jid.UserJid;

import app.message.AlertDialogBuilder;
import app.message.AppContext;
import app.message.BizActivityBase;
import app.message.BizEditMenuClickListener;
import app.message.CatalogAnalytics;
import app.message.CollectionEditState;
import app.message.EditCollectionAdapter;
import app.message.EditCollectionErrorConsumer;
import app.message.EditCollectionFailureStateConsumer;
import app.message.EditCollectionProductsConsumer;
import app.message.EditCollectionSaveStateConsumer;
import app.message.EditCollectionScrollListener;
import app.message.EditCollectionSuccessConsumer;
import app.message.MeManager;

/**
 * Picks the catalog's products for a collection (a new one, or the one whose id it is given) and
 * saves it; an existing collection may be renamed here too.
 */
public class BizEditCollectionActivity extends BizActivityBase {
    public final CatalogAnalytics analytics = new CatalogAnalytics();
    public UserJid userJid;
    public String collectionId;
    public String collectionName;
    public CollectionEditState editState;
    /**
     * editState and state always refer to the same object, assigned together in onCreate.
     */
    public CollectionEditState state;
    public EditCollectionAdapter adapter;
    public TextView countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_collection);
        this.userJid = MeManager.getInstance().getJid();
        this.collectionId = getIntent().getStringExtra("collection_id");
        this.collectionName = getIntent().getStringExtra("collection_name");
        this.source = getIntent().getIntExtra("source", 0);
        setTitle(this.collectionName);
        // The state is built for the own jid and the collection id from the intent; a null id is
        // passed through as is.
        this.editState = this.state = new CollectionEditState(AppContext.INSTANCE, this.userJid, this.collectionId, this.analytics);
        this.adapter = new EditCollectionAdapter(this);
        this.countView = findViewById(R.id.edit_collection_count);
        RecyclerView list = findViewById(R.id.edit_collection_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(this.adapter);
        list.addOnScrollListener(new EditCollectionScrollListener(this, layoutManager));
        // Every consumer is registered before loadMore is called, so no result of the first fetch
        // is posted with nobody listening.
        this.editState.collectionBus.observers.add(new EditCollectionSuccessConsumer(this));
        this.editState.errorBus.observers.add(new EditCollectionErrorConsumer(this));
        this.editState.productsFetcher.success.observers.add(new EditCollectionProductsConsumer(this));
        this.editState.productsFetcher.error.observers.add(new EditCollectionFailureStateConsumer(this));
        this.editState.productsFetcher.loadState.observers.add(new EditCollectionSaveStateConsumer(this));
        this.editState.loadMore(true);
        // Shows the count for whatever the new state already holds as selected.
        refreshCount();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem save = menu.add(0, R.id.menuitem_save_collection, 0, R.string.collection_save);
        Button button = new Button(this);
        button.setText(R.string.collection_save);
        // refreshState rebuilds this menu through invalidateOptionsMenu, so the button's enabled
        // state follows the current selection.
        button.setEnabled(!this.editState.selectedIds.isEmpty());
        // A custom action view does not by itself route clicks to onOptionsItemSelected, so the
        // listener is handed the save item.
        button.setOnClickListener(new BizEditMenuClickListener(this, save));
        save.setActionView(button).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The rename item is left out when the id equals the create id.
        if (!"catalog_products_create_collection_id".equals(this.collectionId)) {
            menu.add(0, R.id.menuitem_rename_collection, 0, R.string.collection_rename);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_save_collection) {
            showProgress(R.string.smb_settings_loading_spinner_text);
            // Submits with the name from the intent; the spinner stays up until a consumer on the
            // state's buses handles the outcome.
            this.editState.submit(this.collectionName);
            return true;
        }
        if (item.getItemId() == R.id.menuitem_rename_collection) {
            AddOrUpdateCollectionFragment.show(this, this.editState);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The save button is offered while a product is picked. */
    public void refreshState() {
        invalidateOptionsMenu();
    }

    public void refreshCount() {
        int count = this.editState.selectedIds.size();
        // Example: 3 selected picks the locale's plural form for 3 and fills in 3.
        this.countView.setText(getResources().getQuantityString(R.plurals.collection_products_selected, count, count));
    }

    public void showErrorToast(int messageId) {
        this.toaster.showToast(messageId, Toast.LENGTH_SHORT);
    }

    public void showErrorDialog(int titleId, int messageId) {
        // The OK button has no listener and only closes the dialog.
        new AlertDialogBuilder(this).setTitle(titleId).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
    }
}
