package app.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

/**
 * Requests more products as the user scrolls near the end of the edit list.
 */
public class EditCollectionScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final BizEditCollectionActivity activity;

    public EditCollectionScrollListener(final BizEditCollectionActivity activity,
                                        final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Load more once the end of the list comes within 6 rows
        final int visibleStart = layoutManager.findLastVisibleItemPosition() + 6;
        // Example: with 30 items and the last visible row at 25, 31 exceeds 30 and a load is requested; this
        // can fire on every scroll event past that point.
        if (visibleStart > activity.adapter.getItemCount()) {
            activity.editState.loadMore(false);
        }
    }
}
