/*
 * Base for one page of the GIF picker; the concrete subtype is Favorites, Search or else Recent.
 * getAdapter builds that type's adapter once and caches it. startLoading either replaces the
 * adapter's background load task or, on search pages, gives the adapter a trending or search
 * query. createView inflates the page, wires the two-column grid, binds the adapter and starts
 * loading; destroyView drops the view references and keeps the adapter, so a page rebuilt later
 * reuses it. The scroll listener methods work only between createView and destroyView.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.util.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PickerPage implements PageProvider {
    /**
     * These view references are set in createView and cleared in destroyView.
     */
    public View progressContainer;
    public View retryButton;
    public View retryPanel;
    /**
     * Null until the first getAdapter call, then it keeps the same instance for the page's life.
     */
    public AdapterBase adapter;
    public Activity activity;
    public TextView emptyText;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;
    public SelectionListener selectionListener;

    public PickerPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener) {
        this.activity = activity;
        this.inflater = inflater;
        this.selectionListener = selectionListener;
    }

    // The concrete page type decides which adapter is built; it is created once and cached
    public AdapterBase getAdapter() {
        AdapterBase adapter = this.adapter;
        if (adapter == null) {
            // Favorites is checked first, then Search. Any other subclass is cast to
            // RecentGifPage, and the cast throws ClassCastException if the page is not one.
            if (!(this instanceof FavoritesGifPage)) {
                if (!(this instanceof SearchGifPage)) {
                    RecentGifPage recentPage = (RecentGifPage) this;
                    ArrayList list = new ArrayList<>();
                    GifCache gifCache = recentPage.gifCache;
                    ExecutorSupplier executorSupplier = recentPage.executorSupplier;
                    SelectionListener listener = recentPage.selectionListener;
                    // All three adapters get the same preview size, read from the dimension
                    // resource in pixels.
                    int previewSize = recentPage.activity.getResources().getDimensionPixelSize(R.dimen.gif_trend_preview_size);
                    RecentGifAdapter recentAdapter = new RecentGifAdapter(list, gifCache, executorSupplier, listener, previewSize);
                    adapter = recentAdapter;
                    RecentGifResultsListener resultsListener = new RecentGifResultsListener(recentPage);
                    recentAdapter.resultsListener = resultsListener;
                    // If the new adapter already holds GIFs, the listener is told at once that
                    // results exist instead of waiting for a load.
                    if (!recentAdapter.gifs.isEmpty()) {
                        resultsListener.onResultsAvailable(true);
                    }
                } else {
                    SearchGifPage searchPage = (SearchGifPage) this;
                    AppServices appServices = searchPage.appServices;
                    GifCache gifCache = searchPage.gifCache;
                    MediaServices mediaServices = searchPage.mediaServices;
                    UiServices uiServices = searchPage.uiServices;
                    SelectionListener listener = searchPage.selectionListener;
                    SettingsStore settingsStore = searchPage.settingsStore;
                    int previewSize = searchPage.activity.getResources().getDimensionPixelSize(R.dimen.gif_trend_preview_size);
                    SearchGifAdapter searchAdapter = new SearchGifAdapter(appServices, gifCache, mediaServices, uiServices, listener, settingsStore, previewSize);
                    adapter = searchAdapter;
                    // The search adapter gets its listener with no immediate notice; results
                    // arrive through the query set in startLoading.
                    searchAdapter.resultsListener = new SearchGifResultsListener(searchPage);
                }
            } else {
                FavoritesGifPage favoritesPage = (FavoritesGifPage) this;
                ArrayList list = new ArrayList<>();
                AppServices appServices = favoritesPage.appServices;
                GifCache gifCache = favoritesPage.gifCache;
                ExecutorSupplier executorSupplier = favoritesPage.executorSupplier;
                GifDataStore gifDataStore = favoritesPage.gifDataStore;
                MediaServices mediaServices = favoritesPage.mediaServices;
                FavoriteGifs favoriteGifs = favoritesPage.favoriteGifs;
                SelectionListener listener = favoritesPage.selectionListener;
                UiServices uiServices = favoritesPage.uiServices;
                SettingsStore settingsStore = favoritesPage.settingsStore;
                int previewSize = favoritesPage.activity.getResources().getDimensionPixelSize(R.dimen.gif_trend_preview_size);
                FavoriteGifAdapter favoriteAdapter = new FavoriteGifAdapter(list, appServices, gifCache, executorSupplier, gifDataStore, mediaServices, favoriteGifs, listener, uiServices, settingsStore, previewSize);
                adapter = favoriteAdapter;
                FavoriteGifResultsListener resultsListener = new FavoriteGifResultsListener(favoritesPage);
                favoriteAdapter.resultsListener = resultsListener;
                // Same immediate notice as the recent branch when favorites are already present.
                if (!favoriteAdapter.gifs.isEmpty()) {
                    resultsListener.onResultsAvailable(true);
                }
            }
            // Cached only after it is fully built and wired, so later calls return this instance.
            this.adapter = adapter;
        }
        return adapter;
    }

    /**
     * Starts or restarts loading for the page type. Recent and favorites pages run a new load task
     * on the adapter's workers. Search pages build a query and hand it to the adapter.
     */
    public void startLoading() {
        if (!(this instanceof FavoritesGifPage)) {
            if (!(this instanceof SearchGifPage)) {
                RecentGifPage recentPage = (RecentGifPage) this;
                RecentGifAdapter recentAdapter = (RecentGifAdapter) recentPage.getAdapter();
                GifDataStore gifDataStore = recentPage.gifDataStore;
                RecentGifs recentGifs = recentPage.recentGifs;
                BackgroundTask loadTask = recentAdapter.loadTask;
                // The earlier task is cancelled before it is replaced, so only the newest task is
                // kept in loadTask.
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
                recentAdapter.loadTask = new LoadRecentGifsTask(gifDataStore, recentGifs, recentAdapter);
                // GIFs that are already loaded are reported as available before the reload, so the
                // page can show them in the meantime.
                if (!recentAdapter.gifs.isEmpty()) {
                    GifResultsListener resultsListener = recentAdapter.resultsListener;
                    if (resultsListener != null) {
                        resultsListener.onResultsAvailable(true);
                    }
                }
                // The task is stored in the adapter before it runs, so a later call can find and
                // cancel it.
                recentAdapter.workers.execute(recentAdapter.loadTask, new Void[0]);
                return;
            }
            PickerPage searchPage = (SearchGifPage) this;
            SearchGifAdapter searchAdapter = (SearchGifAdapter) searchPage.getAdapter();
            GifQuery gifQuery;
            // A QueryGifPage searches for its own query with the flag set to true. Any other
            // search page must be a TrendingGifPage and asks for trending GIFs.
            if (!(searchPage instanceof QueryGifPage)) {
                gifQuery = ((TrendingGifPage) searchPage).gifProvider.getTrending();
            } else {
                QueryGifPage queryPage = (QueryGifPage) searchPage;
                gifQuery = queryPage.gifProvider.search(queryPage.query, true);
            }
            searchAdapter.setGifQuery(gifQuery);
            return;
        }
        // Favorites follow the same cancel, replace, notify and execute order as the recent
        // branch, using the adapter's own data store and favorites source.
        FavoriteGifAdapter favoriteAdapter = (FavoriteGifAdapter) getAdapter();
        BackgroundTask loadTask = favoriteAdapter.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        GifDataStore gifDataStore = favoriteAdapter.gifDataStore;
        FavoriteGifs favoriteGifs = favoriteAdapter.favoriteGifs;
        favoriteAdapter.loadTask = new LoadFavoriteGifsTask(gifDataStore, favoriteGifs, favoriteAdapter);
        if (!favoriteAdapter.gifs.isEmpty()) {
            GifResultsListener resultsListener = favoriteAdapter.resultsListener;
            if (resultsListener != null) {
                resultsListener.onResultsAvailable(true);
            }
        }
        favoriteAdapter.workers.execute(favoriteAdapter.loadTask, new Void[0]);
    }

    @Override
    public View createView(ViewGroup container, int position) {
        // Inflate the view
        View layout = this.inflater.inflate(R.layout.gif_picker_page, container, false);
        this.recyclerView = layout.findViewById(R.id.gif_grid);
        this.progressContainer = layout.findViewById(R.id.progress_container);
        this.emptyText = layout.findViewById(R.id.no_results);
        this.retryPanel = layout.findViewById(R.id.retry_panel);
        this.retryButton = layout.findViewById(R.id.retry_button);

        // Recent and favorites pages get their own empty message; every other page shows the
        // search no-results text.
        this.emptyText.setText(this instanceof RecentGifPage ? R.string.no_recent_gifs : (this instanceof FavoritesGifPage) ? R.string.no_favorited_gifs : R.string.gif_search_no_results);

        // Set up the grid view
        int spacing = this.activity.getResources().getDimensionPixelSize(R.dimen.selected_contacts_top_offset);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));

        // Two columns; the span lookup lets some positions fill a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
        layoutManager.setSpanSizeLookup(new PickerSpanSizeLookup(this, layoutManager));
        this.recyclerView.setLayoutManager(layoutManager);

        // The progress view stays up and the empty text stays hidden until results are reported.
        progressContainer.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);

        retryButton.setOnClickListener(new ViewClickListener(this, 7));

        // The adapter is bound before loading starts, and startLoading gets this same cached
        // instance, so results go to the adapter the grid shows.
        this.recyclerView.setAdapter(getAdapter());
        startLoading();
        return layout;
    }

    @Override
    public void destroyView(ViewGroup container, int position, View layout) {
        // The adapter is kept on purpose, so a later createView reuses the loaded adapter and its
        // running task.
        this.recyclerView = null;
        this.progressContainer = null;
        this.emptyText = null;
        this.retryButton = null;
        this.retryPanel = null;
    }

    @Override
    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        // recyclerView is null before createView and after destroyView, so this call is valid only
        // between the two.
        this.recyclerView.addOnScrollListener(listener);
    }

    @Override
    public void removeScrollListener(RecyclerView.OnScrollListener listener) {
        this.recyclerView.removeOnScrollListener(listener);
    }
}
