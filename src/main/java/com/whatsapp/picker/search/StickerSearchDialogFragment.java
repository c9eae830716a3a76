/*
 * Builds a chat's sticker search dialog whose data moves through observers: the controller's
 * stickers loader pushes each loaded list into the search controller's searchResults, and
 * listeners on searchResults and filteredResults update the views. search() gathers the emojis of
 * the loaded stickers, asks the emoji provider which ones match the query, stores them in
 * matchedEmojis and hands the result to the search controller. The pager shows one tab for all
 * results plus one per matched emoji; each tab is a StickerSearchTabFragment that reads its
 * stickers through getStickersAt. The static opener must set the controller before the view is
 * created.
 */
package com.whatsapp.picker.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.message.EmojiDescriber;
import app.message.EmojiSearchController;
import app.message.EmojiSearchProvider;
import app.message.Jid2;
import app.message.MediaThumbLoader;
import app.message.PickerSearchController;
import app.message.SendMediaMessageManager;
import app.message.Sticker;
import app.message.StickerAdapter;
import app.message.StickerClearTextWatcher;
import app.message.StickerSearchEmptyState;
import app.message.StickerSearchRefreshListener;
import app.message.StickerSearchResultsListener;
import app.message.StickerStore;
import app.message.StickerTabSelectedListener;
import app.message.StickersLoader;
import app.message.Tab;
import app.message.TextWatcherAdapter;

/**
 * Sticker search, opened from a chat: the query (emojis, or words of their names) picks the
 * stickers tagged with a matching emoji; the first tab shows them all, each further tab those of
 * one emoji. A tapped sticker is sent to the chat.
 */
public class StickerSearchDialogFragment extends PickerSearchDialogFragment {
    /**
     * The same provider is used by search() and by the view model that the factory below creates.
     */
    public final EmojiSearchProvider emojiSearchProvider = new EmojiSearchProvider();
    public final MediaThumbLoader imageLoader = new MediaThumbLoader();
    /**
     * Kept in the provider's result order; tab i (from 1) shows the stickers of the emoji at index
     * i - 1.
     */
    public final List<EmojiDescriber> matchedEmojis = new ArrayList<>();
    public EmojiSearchController searchController;
    public StickersLoader stickerPaginator;
    public StickerAdapter adapter;
    public StickerSearchEmptyState emptyState;
    public ViewPager viewPager;
    public LinearLayout tabStrip;
    /**
     * The raw text of the last search, untrimmed; updateViews reads it to decide whether to show
     * the empty text.
     */
    public String query;

    /** Opens the search over the activity, sending the chosen sticker to the chat. */
    public static StickerSearchDialogFragment show(FragmentActivity activity, Jid2 chat) {
        PickerSearchController controller = new PickerSearchController(new StickersLoader(StickerStore.getInstance()));
        StickerSearchDialogFragment fragment = new StickerSearchDialogFragment();
        fragment.pickerSearchController = controller;
        controller.fragment = fragment;
        controller.stickerSendListener = (sticker, origin, position) -> {
            SendMediaMessageManager.getInstance().sendMedia(chat, sticker.file, 20, "image/webp", 0, null);
            controller.dismissPicker(false);
        };
        fragment.show(activity.getSupportFragmentManager(), "sticker_search");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.pickerSearchController == null) {
            // Rebuilt by the system (a rotation) without the opener's controller and chat: it closes.
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.sticker_search_dialog, container, false);
        // ViewModelProvider scopes the controller to this fragment and calls the factory only when
        // none exists yet for it, so a controller that already exists is reused when the view is
        // created again.
        this.searchController = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> type) {
                return (T) new EmojiSearchController(StickerSearchDialogFragment.this.emojiSearchProvider);
            }
        }).get(EmojiSearchController.class);
        // The loader created in show() for the controller; stickers are only searched once it has
        // loaded them.
        this.stickerPaginator = this.pickerSearchController.stickersLoader;
        this.adapter = new StickerAdapter(this.pickerSearchController, this.imageLoader);
        this.emptyState = new StickerSearchEmptyState(view.findViewById(R.id.no_results_text));
        this.tabStrip = view.findViewById(R.id.sticker_tabs);
        this.viewPager = view.findViewById(R.id.sticker_pager);
        this.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each tab gets only its position; it reaches the data through its parent
                // fragment, so the pager must use the child fragment manager passed above.
                return StickerSearchTabFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // One "all" tab plus one per matched emoji: two matched emojis give three tabs.
                return 1 + StickerSearchDialogFragment.this.matchedEmojis.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and recreate every tab on
                // notifyDataSetChanged, so tabs follow a changed emoji list.
                return PagerAdapter.POSITION_NONE;
            }
        });
        // Every list the loader publishes becomes the new value of searchResults.
        this.stickerPaginator.stickers.observers.add((java.util.function.Consumer) list -> this.searchController.searchResults.setValue(list));
        this.searchController.searchResults.observers.add(new StickerSearchRefreshListener(this));
        this.searchController.filteredResults.observers.add(new StickerSearchResultsListener(this));
        EditText input = view.findViewById(R.id.search_input);
        View clear = view.findViewById(R.id.clear_search);
        clear.setOnClickListener(v -> input.setText(""));
        input.addTextChangedListener(new StickerClearTextWatcher(this, clear));
        input.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                clear.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
                search(text.toString());
            }
        });
        // The first load is requested after all observers are registered, so they see its results.
        this.stickerPaginator.loadMore();
        return view;
    }

    /** Searches the loaded stickers' emojis for the query; the results reach the views through the controller. */
    public void search(String query) {
        this.query = query;
        // A LinkedHashSet removes emojis that several stickers share and keeps the first-seen
        // order: stickers tagged [A, B] and [B] give {A, B}.
        Set<EmojiDescriber> known = new LinkedHashSet<>();
        for (Sticker sticker : this.stickerPaginator.loaded) {
            // Stickers without emoji info, or without an emoji list, add nothing to the set.
            if (sticker.emojiInfo != null && sticker.emojiInfo.emojis != null) {
                for (EmojiDescriber emoji : sticker.emojiInfo.emojis) {
                    known.add(emoji);
                }
            }
        }
        // matchedEmojis is replaced before the controller gets the result, so anything the
        // controller triggers sees the new list and tab count.
        this.emojiSearchProvider.search(query, known, result -> {
            this.matchedEmojis.clear();
            this.matchedEmojis.addAll(result.items);
            this.searchController.onEmojiSearchResult(result);
        });
    }

    /** The stickers of a tab: all results, or those of the tab's emoji. */
    public List<Sticker> getStickersAt(int position) {
        List<Sticker> results = (List<Sticker>) this.searchController.filteredResults.getValue();
        // Position 0 shows all results; a position past the current match count also gets all
        // results rather than an index error.
        if (position == 0 || position > this.matchedEmojis.size()) {
            return results;
        }
        // Tab 1 maps to matchedEmojis[0], tab 2 to matchedEmojis[1], and so on.
        EmojiDescriber emoji = this.matchedEmojis.get(position - 1);
        List<Sticker> tab = new ArrayList<>();
        for (Sticker sticker : results) {
            for (EmojiDescriber tagged : sticker.emojiInfo.emojis) {
                // The break adds a sticker once, even if it is tagged with the same emoji more
                // than once.
                if (tagged.equals(emoji)) {
                    tab.add(sticker);
                    break;
                }
            }
        }
        return tab;
    }

    /** Shows the empty text when a query found nothing, and one tab per matched emoji. */
    public void updateViews() {
        // The empty text needs all three conditions. TextUtils.isEmpty also covers a null query
        // before the first search, so nothing shows as empty before the user types.
        boolean empty = this.emptyState.visible && this.adapter.getItemCount() == 0 && !TextUtils.isEmpty(this.query);
        this.emptyState.view.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
        // With POSITION_NONE in the pager adapter, this rebuilds every tab against the new count.
        this.viewPager.getAdapter().notifyDataSetChanged();
        this.tabStrip.removeAllViews();
        StickerTabSelectedListener listener = new StickerTabSelectedListener(this);
        // The loop runs size + 1 times, the same count the pager reports: an "all" label, then one
        // label per matched emoji.
        for (int i = 0; i <= this.matchedEmojis.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(24, 12, 24, 12);
            label.setText(i == 0 ? getString(R.string.sticker_search_all) : this.matchedEmojis.get(i - 1).emoji);
            Tab tab = new Tab(i, label);
            // Each label carries its own Tab with the index it was built with, so tapping it
            // selects that position.
            label.setOnClickListener(v -> listener.onTabSelected(tab));
            this.tabStrip.addView(label);
        }
    }
}
