/*
 * Empties the search controller's suggestion list, tells the adapter its data changed so the list
 * redraws, and then passes the cleared query to the controller's callback.
 */
package app.message;

public final class AdapterClearRunnable implements Runnable {
    public final LocationSearchController adapter;
    public final String query;

    public AdapterClearRunnable(LocationSearchController locationSearchController, String query) {
        this.adapter = locationSearchController;
        this.query = query;
    }

    @Override
    public final void run() {
        LocationSearchController locationSearchController = this.adapter;
        String query = this.query;
        locationSearchController.suggestions.clear();
        locationSearchController.notifyDataSetChanged();
        // A null callback skips only the notification; the list is still cleared and redrawn.
        if (locationSearchController.callback != null) {
            locationSearchController.callback.onSearchCleared(query);
        }
    }
}
