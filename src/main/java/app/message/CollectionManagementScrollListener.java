package app.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

/**
 * Fetches the next page of collections as the user scrolls near the end of the list.
 */
public class CollectionManagementScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final CollectionManagementActivity activity;

    public CollectionManagementScrollListener(final CollectionManagementActivity activity,
                                              final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Load more once the end of the list comes within 6 rows
        final int visibleStart = layoutManager.findLastVisibleItemPosition() + 6;
        // Example: with 20 items and the last visible row at 15, 21 exceeds 20 and a fetch starts; repeat
        // calls are not filtered here.
        if (visibleStart > activity.adapter.getItemCount()) {
            final CollectionManagementActivity activity = this.activity;
            activity.fetcher.fetch(activity, activity.userJid, false);
        }
    }
}
