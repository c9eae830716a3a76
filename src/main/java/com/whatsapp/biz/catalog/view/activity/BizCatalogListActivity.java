/*
 * Shows a catalog list in which a CatalogPresenter feeds BizCatalogListAdapter. onCreate picks the
 * catalog's jid, builds the adapter and presenter, and requests the next page whenever the list is
 * scrolled to its bottom. onResume reloads the list. The activity also acts as the adapter's
 * selection mode: it keeps the selected product ids in insertion order and publishes each change
 * through an observable. It also turns load results reported to onCatalogLoaded into a state
 * value. Policy text written in HTML has its links swapped for the app's clickable spans.
 */
package com.whatsapp.biz.catalog.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.message.CatalogAnalytics;
import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.BizCatalogListAdapter;
import app.message.CatalogListUpsellBannerHelper;
import app.message.CatalogLoadSession;
import app.message.CatalogPresenter;
import app.message.CatalogScreen;
import app.message.ChatLockManager;
import app.message.ClickableUrlSpan;
import app.message.CommercePolicyLinksMap;
import app.message.StateBus;
import app.message.GlobalUi;
import app.message.ListenerRegistry;
import app.message.MeManager;
import app.message.ObservableValue;
import app.message.SelectionMode;
import app.message.SupportGatingUtils;
import app.message.WaContext;

/**
 * The own catalog: its products (hidden ones marked), collections, the share and add item rows
 * and the commerce policy links. A tap opens a product; a long press selects it.
 */
public class BizCatalogListActivity extends CatalogScreen implements SelectionMode {
    public BizCatalogListAdapter adapter;
    public CatalogPresenter presenter;
    public RecyclerView recyclerView;
    public final CatalogAnalytics catalogAnalytics = new CatalogAnalytics();
    /**
     * LinkedHashSet keeps the order in which products were selected and ignores a product added
     * twice.
     */
    public final Set<String> selectedIds = new LinkedHashSet<>();
    public final ObservableValue selection = new ObservableValue();
    /**
     * Starts at 0. onCatalogLoaded sets it to 1 after a successful load and to 2 after a failed
     * one.
     */
    public final StateBus loadState = new StateBus(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object jid = getIntent().getExtras() == null ? null : getIntent().getExtras().get("cache_jid");
        // The jid may come as a jid or as its raw string; without one the catalog is the user's own.
        this.userJid = jid == null ? MeManager.getInstance().getJid() : new UserJid(jid instanceof Jid ? ((Jid) jid).getRawString() : jid.toString());
        this.showUpsellBanner = true;
        setContentView(R.layout.biz_catalog_list);
        setTitle(R.string.catalog_title);
        ListenerRegistry catalogManager = CatalogManager.getInstance();
        // The activity itself is handed to the adapter, and the same catalog manager and analytics
        // instance go to both the adapter and the upsell banner helper.
        this.adapter = new BizCatalogListAdapter(this.abProps, GlobalUi.getInstance(), MeManager.getInstance(), this.activityUtils, catalogManager, ChatLockManager.getInstance(), this.whatsAppLocale, SupportGatingUtils.getInstance(), CatalogCacheManager.getInstance(), this.catalogAnalytics, this.userJid, null, new CatalogLoadSession(), this, new CatalogListUpsellBannerHelper(this, this.userJid, catalogManager, this.catalogAnalytics));
        this.presenter = new CatalogPresenter(this, this.adapter, this.userJid);
        this.recyclerView = findViewById(R.id.catalog_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, so every
                // scroll event at the bottom calls loadNext. Whether a page remains is left to the
                // presenter.
                if (!view.canScrollVertically(1)) {
                    BizCatalogListActivity.this.presenter.loadNext();
                }
            }
        });
        TextView links = findViewById(R.id.catalog_policy_links);
        ChatLockManager systemServices = ChatLockManager.getInstance();
        WaContext waContext = new WaContext();
        GlobalUi globalUi = GlobalUi.getInstance();
        // Each of the three spans is mapped by CommercePolicyLinksMap to the link key it replaces
        // in the policy text.
        linkify(links, getString(R.string.catalog_policy_links), new CommercePolicyLinksMap(this,
                new ClickableUrlSpan(this, globalUi, systemServices, waContext, "https://www.facebook.com/legal/product_terms"),
                new ClickableUrlSpan(this, globalUi, systemServices, waContext, "https://www.facebook.com/legal/commercial_terms"),
                new ClickableUrlSpan(this, globalUi, systemServices, waContext, "https://www.facebook.com/policies/commerce")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the first load also
        // starts here.
        this.presenter.reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menuitem_manage_collections, 0, R.string.collection_management_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_manage_collections) {
            this.activityUtils.startActivity(this, new Intent(this, CollectionManagementActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Puts the span that the map gives each link key on the link's text. */
    public static void linkify(TextView view, String html, Map<String, Object> links) {
        // Html.fromHtml turns anchors into URLSpans. Each span whose URL is a key in the map gets
        // the mapped span over the same range and loses its URLSpan. Anchors with no mapped span
        // keep their plain URLSpan.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            Object link = links.get(span.getURL());
            if (link != null) {
                text.setSpan(link, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.removeSpan(span);
            }
        }
        view.setText(text);
        // Without LinkMovementMethod, taps on the text would not reach the clickable spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCatalogLoaded(boolean loaded) {
        this.loadState.setValue(loaded ? 1 : 2);
    }

    @Override
    public StateBus getLoadState() {
        return this.loadState;
    }

    @Override
    public List getCollections() {
        return CatalogCacheManager.getInstance().getCollections(this.userJid);
    }

    @Override
    public boolean hasNextPage() {
        return this.presenter.hasNextPage();
    }

    @Override
    public void updateItem(String productId, boolean selected) {
        if (selected) {
            this.selectedIds.add(productId);
        } else {
            this.selectedIds.remove(productId);
        }
        // Example: with two products selected, the title is the selected-count text for 2;
        // deselecting both restores the catalog title.
        setTitle(this.selectedIds.isEmpty() ? getString(R.string.catalog_title) : getString(R.string.catalog_selected, this.selectedIds.size()));
        // The product id is posted on deselection too, so observers learn which item changed, not
        // whether it is now selected.
        this.selection.setValue(productId);
    }

    @Override
    public boolean isActive() {
        // Selection mode counts as active exactly while at least one product is selected.
        return !this.selectedIds.isEmpty();
    }

    @Override
    public boolean isSelected(String productId) {
        return this.selectedIds.contains(productId);
    }

    @Override
    public ObservableValue getSelectionObservable() {
        return this.selection;
    }
}
