/*
 * Lists the own catalog's collections. A CollectionFetcher loads pages on each resume and as the
 * list scrolls. Its results flow through the StateBus fields to consumers that update the adapter,
 * the load state, the empty view and the delete outcomes. A change listener is registered with the
 * shared CollectionObservers in onCreate and removed in onDestroy, so the registry does not keep
 * the activity once it is destroyed.
 */
package com.whatsapp.biz.collection.management.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.function.Consumer;

import app.message.ActionMode;
import app.message.AlertDialogBuilder;
import app.message.AppContext;
import app.message.BizActivityBase;
import app.message.CatalogAnalytics;
import app.message.CollectionActionResult;
import app.message.CollectionAddClickListener;
import app.message.CollectionDeleteResultConsumer;
import app.message.CollectionFetchSuccess;
import app.message.CollectionFetcher;
import app.message.CollectionManagementAdapter;
import app.message.CollectionManagementCache;
import app.message.CollectionManagementChangeListener;
import app.message.CollectionManagementLoadedConsumer;
import app.message.CollectionManagementPageConsumer;
import app.message.CollectionManagementScrollListener;
import app.message.CollectionManagementStateConsumer;
import app.message.CollectionObservers;
import app.message.CollectionSelection;
import app.message.DefaultFlags;
import app.message.StateBus;
import app.message.MeManager;
import app.message.MessageClient;

/**
 * The own catalog's collections, a page at a time as the list scrolls: add one, long press to
 * select, delete the selected ones; the list follows the collections made, renamed and deleted.
 */
public class CollectionManagementActivity extends BizActivityBase {
    public final CatalogAnalytics analytics = new CatalogAnalytics();
    /**
     * eventLogger and analytics are the same object, and presenter and selection likewise, so
     * either name may be used.
     */
    public final CatalogAnalytics eventLogger = analytics;
    public final CollectionSelection selection = new CollectionSelection();
    public final CollectionSelection presenter = selection;
    /** CollectionActionResult of the page fetches: 1 asked, 2 failed, 3 came. */
    public final StateBus loadState = new StateBus();
    /** CollectionFetchSuccess or CollectionFetchError of each page asked for. */
    public final StateBus collectionsState = new StateBus();
    /** The ids of the collections a delete took. */
    public final StateBus deletedState = new StateBus();
    /** CollectionDeleteResult of a delete that failed in part or in whole. */
    public final StateBus deleteFailedState = new StateBus();
    public ActionMode actionMode;
    public CollectionManagementAdapter adapter;
    public CollectionFetcher fetcher;
    public View emptyView;
    public RecyclerView listView;
    public UserJid userJid;
    public CollectionManagementChangeListener changeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_management);
        setTitle(R.string.collection_management_title);
        this.userJid = MeManager.getInstance().getJid();
        this.fetcher = new CollectionFetcher(AppContext.INSTANCE, MessageClient.getInstance(), this.analytics, CollectionManagementCache.getInstance(), DefaultFlags.INSTANCE);
        this.adapter = new CollectionManagementAdapter(this);
        this.listView = findViewById(R.id.collection_list);
        this.emptyView = findViewById(R.id.collection_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.listView.setLayoutManager(layoutManager);
        this.listView.setAdapter(this.adapter);
        this.listView.addOnScrollListener(new CollectionManagementScrollListener(this, layoutManager));
        findViewById(R.id.collection_add).setOnClickListener(new CollectionAddClickListener(this));
        // This consumer is reached only through the collectionsState observer below, and only for
        // successful pages.
        CollectionManagementPageConsumer pages = new CollectionManagementPageConsumer(this);
        this.loadState.observers.add(new CollectionManagementStateConsumer(this));
        // Every page reply becomes a load state, 3 for a success and 2 for a failure. The state is
        // posted before a successful page reaches the page consumer, so the state consumer sees
        // the outcome first.
        this.collectionsState.observers.add((Consumer) value -> {
            boolean came = value instanceof CollectionFetchSuccess;
            this.loadState.post(new CollectionActionResult(came ? 3 : 2));
            if (came) {
                pages.accept(((CollectionFetchSuccess) value).result);
            }
        });
        this.deletedState.observers.add(new CollectionManagementLoadedConsumer(this));
        this.deleteFailedState.observers.add(new CollectionDeleteResultConsumer(this));
        this.changeListener = new CollectionManagementChangeListener(this);
        // Pairs with the removal in onDestroy. Collections made, renamed or deleted elsewhere
        // reach this screen through the listener.
        CollectionObservers.getInstance().listeners.add(this.changeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume with true, including the first one after onCreate.
        this.fetcher.fetch(this, this.userJid, true);
    }

    @Override
    protected void onDestroy() {
        // Removed before the base teardown, so no change notice reaches the activity once it is
        // destroyed.
        CollectionObservers.getInstance().listeners.remove(this.changeListener);
        super.onDestroy();
    }

    public void showEmptyState() {
        // Only hides the list; this method never shows it again.
        this.emptyView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
    }

    public void showDeleteResult(String title, String body) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // Title and body are set directly on the builder's params rather than through setter
        // calls.
        builder.params.title = title;
        builder.params.message = body;
        // The OK button has no listener and only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }
}
