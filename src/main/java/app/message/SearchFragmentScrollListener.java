/*
 * Reports scrolls of the search results list back to the owning SearchFragment.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.search.SearchFragment;

public class SearchFragmentScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchFragmentScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchFragment searchFragment = this.fragment;
        SearchScrollCallback searchScrollCallback = searchFragment.scrollCallback;
        // The scroll callback is optional. When it is set, it receives event code 3 on every
        // scroll.
        if (searchScrollCallback != null) {
            searchScrollCallback.onScrollEvent(3);
        }
        searchFragment.onResultsScrolled();
        // The search controller is deactivated only by vertical movement while the user drags
        // (state 1, SCROLL_STATE_DRAGGING). Horizontal, programmatic and settling scrolls leave it
        // active.
        if (dy != 0 && recyclerView.getScrollState() == 1) {
            searchFragment.searchController.setActive(false);
        }
    }
}
