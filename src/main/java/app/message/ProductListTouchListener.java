/*
 * Adds pull-to-reload to the product list. Dragging while the list is at its top and a load is
 * pending adds a loading row at index 0. Lifting the finger removes that row and reloads, but only
 * when the network is connected.
 */
package app.message;

import android.view.MotionEvent;
import android.view.View;

import com.whatsapp.biz.catalog.view.activity.ProductListActivity;

public final class ProductListTouchListener implements View.OnTouchListener {
    public final ProductListActivity activity;
    public final CatalogListAdapter headerCollection;

    public ProductListTouchListener(ProductListActivity activity, CatalogListAdapter catalogListAdapter) {
        this.activity = activity;
        this.headerCollection = catalogListAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ProductListActivity activity = this.activity;

        CatalogListAdapter adapter = this.headerCollection;
        int action = motionEvent.getAction();

        if (action != MotionEvent.ACTION_UP) {
            // canScrollVertically(-1) being false means the list is already at its top. The
            // loading-row check keeps repeated moves from stacking rows.
            if (action == MotionEvent.ACTION_MOVE
                    && !activity.recyclerView.canScrollVertically(-1)
                    && activity.pendingLoad
                    && !adapter.hasLoadingItem()) {

                // The row goes at index 0 so it shows above the first product, where the pull
                // happens.
                adapter.items.add(0, new LoadingItem());
                adapter.notifyInserted(0);
            }
        } else if (activity.pendingLoad && adapter.hasLoadingItem()) {

            // Rechecking the loading row guards index 0 before it is removed.
            if (adapter.hasLoadingItem()) {
                adapter.items.remove(0);
                adapter.notifyRemoved(0);
            }

            // With no connection pendingLoad stays true, so the next pull tries again.
            if (activity.networkState.isConnected()) {
                activity.presenter.reload();
                activity.pendingLoad = false;
            }
        }

        // Returning false lets the list still handle the touch and scroll.
        return false;
    }
}
