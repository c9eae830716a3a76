/*
 * Builds a chat's GIF picker dialog around a controller that the static opener wires to it, then
 * switches between two views as the search box changes. The pager holds three fixed pages, created
 * in onCreateView and kept in pages. A non-empty query hides the pager and shows a single query
 * page in results, rebuilt on every text change; its adapter and paginator are kept in fields, and
 * its span lookup and scroll listener are given this fragment. A result from the controller's
 * selection listener is sent first, then onGifSent looks the GIF up among the shown pages, and
 * only then is the picker dismissed.
 */
package com.whatsapp.picker.search;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.message.AppServices;
import app.message.ExecutorHolder;
import app.message.FavoriteGifs;
import app.message.FavoritesGifPage;
import app.message.GifCache;
import app.message.GifClearTextWatcher;
import app.message.GifDataStore;
import app.message.Gif;
import app.message.GifAdapterBase;
import app.message.GifQuery;
import app.message.PickerResult;
import app.message.SelectionListener;
import app.message.GifScrollListener;
import app.message.GifSearchService;
import app.message.GifSpanSizeLookup;
import app.message.Jid2;
import app.message.MediaServices;
import app.message.PickerPage;
import app.message.PickerSearchController;
import app.message.QueryGifPage;
import app.message.RecentGifPage;
import app.message.RecentGifs;
import app.message.SearchGifAdapter;
import app.message.SendMediaMessageManager;
import app.message.SettingsStore;
import app.message.StickerStore;
import app.message.StickersLoader;
import app.message.TextWatcherAdapter;
import app.message.TrendingGifPage;
import app.message.UiServices;

/**
 * GIF search, opened from a chat: without a query, the picker's pages (recent, favorites,
 * trending); with one, the GIF search service's results, a page at a time as the grid scrolls. A
 * tapped GIF is sent to the chat.
 */
public class GifSearchDialogFragment extends PickerSearchDialogFragment {
    /**
     * One instance is handed to the favorites, trending and query pages, so all of them share it.
     */
    public final MediaServices mediaServices = new MediaServices(GifSearchService.INSTANCE, GifDataStore.getInstance());
    /**
     * Filled in the same order as the titles array in onCreateView, so a pager position indexes
     * both.
     */
    public final List<PickerPage> pages = new ArrayList<>();
    /**
     * Replaced on each non-empty search by the new query adapter's gifQuery; an empty query leaves
     * the previous value in place.
     */
    public GifQuery paginator;
    public SearchGifAdapter adapter;
    public ViewPager pager;
    public ViewGroup results;
    /**
     * Non-null only while a query is shown; in that state queryView is the view attached inside
     * results.
     */
    public QueryGifPage queryPage;
    public View queryView;

    /** Opens the search over the activity, sending the chosen GIF to the chat. */
    public static GifSearchDialogFragment show(FragmentActivity activity, Jid2 chat) {
        PickerSearchController controller = new PickerSearchController(new StickersLoader(StickerStore.getInstance()));
        GifSearchDialogFragment fragment = new GifSearchDialogFragment();
        // Both links are set before show(), so onCreateView finds a non-null controller whenever
        // the dialog was opened through this method.
        fragment.pickerSearchController = controller;
        controller.fragment = fragment;
        controller.selectionListener = new SelectionListener() {
            @Override
            public void onResult(PickerResult result) {
                SendMediaMessageManager.getInstance().sendMedia(chat, result.file, 13, result.mimeType, 0, null);
                // Runs before dismissPicker, so the lookup happens while the dialog is still open.
                fragment.onGifSent(result.file);
                controller.dismissPicker(false);
            }
        };
        fragment.show(activity.getSupportFragmentManager(), "gif_search");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.pickerSearchController == null) {
            // Rebuilt by the system (a rotation) without the opener's controller and chat: it closes.
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.gif_search_dialog, container, false);
        PickerSearchController listener = this.pickerSearchController;
        // Page order is recent, favorites, trending, which must stay in step with the three titles
        // below.
        this.pages.add(new RecentGifPage(requireActivity(), inflater, listener, GifCache.INSTANCE, ExecutorHolder.getInstance(), GifDataStore.getInstance(), RecentGifs.INSTANCE));
        this.pages.add(new FavoritesGifPage(requireActivity(), inflater, listener, AppServices.INSTANCE, GifCache.INSTANCE, ExecutorHolder.getInstance(),
                GifDataStore.getInstance(), this.mediaServices, FavoriteGifs.INSTANCE, UiServices.INSTANCE, SettingsStore.getInstance()));
        this.pages.add(new TrendingGifPage(requireActivity(), inflater, listener, AppServices.INSTANCE, GifCache.INSTANCE, this.mediaServices,
                UiServices.INSTANCE, SettingsStore.getInstance()));
        // getPageTitle indexes this array directly, so adding a page without a title would throw
        // ArrayIndexOutOfBoundsException.
        String[] titles = {getString(R.string.gif_tab_recent), getString(R.string.gif_tab_favorites), getString(R.string.gif_tab_trending)};
        this.pager = view.findViewById(R.id.gif_pages);
        this.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GifSearchDialogFragment.this.pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pageContainer, int position) {
                // Each page builds its own view; that view is also the key object returned to the
                // pager, which isViewFromObject compares by identity.
                View page = GifSearchDialogFragment.this.pages.get(position).createView(pageContainer, position);
                pageContainer.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pageContainer, int position, @NonNull Object page) {
                // The view is detached before the page is told to release it, so the page never
                // tears down a view that is still attached.
                pageContainer.removeView((View) page);
                GifSearchDialogFragment.this.pages.get(position).destroyView(pageContainer, position, (View) page);
            }

            @Override
            public boolean isViewFromObject(@NonNull View page, @NonNull Object object) {
                return page == object;
            }
        });
        this.results = view.findViewById(R.id.gif_results);
        EditText input = view.findViewById(R.id.search_input);
        View clear = view.findViewById(R.id.clear_search);
        // Emptying the text fires afterTextChanged, which calls search with an empty query and
        // brings the pager back.
        clear.setOnClickListener(v -> input.setText(""));
        input.addTextChangedListener(new GifClearTextWatcher(this, clear));
        input.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                clear.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
                // Trimming makes a blank query count as empty: "  cat " searches for "cat", while
                // "   " shows the pager again.
                search(text.toString().trim());
            }
        });
        return view;
    }

    /**
     * Shows the query's results on a page of their own, loaded a page at a time as its grid
     * scrolls, or the picker's pages again when the query is cleared.
     */
    public void search(String query) {
        boolean searching = !query.isEmpty();
        this.pager.setVisibility(searching ? View.GONE : View.VISIBLE);
        this.results.setVisibility(searching ? View.VISIBLE : View.GONE);
        // The previous query page is removed and destroyed before any new one is made; typing
        // "cat" builds and discards a page for "c" and for "ca" on the way.
        if (this.queryPage != null) {
            this.results.removeView(this.queryView);
            this.queryPage.destroyView(this.results, 0, this.queryView);
            this.queryPage = null;
        }
        if (searching) {
            this.queryPage = new QueryGifPage(requireActivity(), getLayoutInflater(), this.pickerSearchController, AppServices.INSTANCE,
                    GifCache.INSTANCE, this.mediaServices, UiServices.INSTANCE, SettingsStore.getInstance(), query);
            this.queryView = this.queryPage.createView(this.results, 0);
            this.results.addView(this.queryView);
            // The casts assume the query page's adapter is a SearchGifAdapter and its grid uses a
            // GridLayoutManager; anything else throws ClassCastException here.
            this.adapter = (SearchGifAdapter) this.queryPage.getAdapter();
            this.paginator = this.adapter.gifQuery;
            GridLayoutManager layoutManager = (GridLayoutManager) this.queryPage.recyclerView.getLayoutManager();
            // Set after createView, because the recyclerView whose layout manager is changed is
            // read from the page only after createView has run.
            layoutManager.setSpanSizeLookup(new GifSpanSizeLookup(this, layoutManager));
            this.queryPage.addScrollListener(new GifScrollListener(this));
        }
    }

    /** A sent GIF counts for trending and goes to the recent ones. */
    public void onGifSent(File file) {
        // A copy, so adding the query page does not change the pager's own list.
        List<PickerPage> shown = new ArrayList<>(this.pages);
        if (this.queryPage != null) {
            shown.add(this.queryPage);
        }
        // Pages are searched in the order recent, favorites, trending, then the query page. Only
        // the first GIF whose file matches is shared and marked as sent. If none matches, nothing
        // is recorded.
        for (PickerPage page : shown) {
            if (page.adapter instanceof GifAdapterBase) {
                for (Gif gif : ((GifAdapterBase) page.adapter).gifs) {
                    // File.equals compares abstract paths, so the match depends on the result
                    // carrying the same path the adapter holds.
                    if (gif.file.equals(file)) {
                        GifSearchService.INSTANCE.share(gif);
                        GifDataStore.getInstance().markSent(gif);
                        return;
                    }
                }
            }
        }
    }
}
