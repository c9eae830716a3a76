/*
 * Replaces the controller's suggestions with the list that its createSuggestions builds from the
 * stored results and query, then signals a data change so bound views refresh.
 */
package app.message;

import java.util.List;

public final class AdapterUpdateRunnable implements Runnable {
    public final LocationSearchController adapter;
    public final List results;
    public final String query;

    public AdapterUpdateRunnable(LocationSearchController locationSearchController, List results, String query) {
        this.adapter = locationSearchController;
        this.results = results;
        this.query = query;
    }

    @Override
    public final void run() {
        LocationSearchController locationSearchController = this.adapter;
        locationSearchController.suggestions = locationSearchController.createSuggestions(this.results, this.query);
        // The notify call must follow the assignment, or the adapter would redraw from the old
        // list.
        locationSearchController.notifyDataSetChanged();
    }
}
