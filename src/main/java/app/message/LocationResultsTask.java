/*
 * Carries a finished search's results and query; when run, it applies them through
 * AdapterUpdateRunnable only if the query still matches the controller's current one.
 */
package app.message;

import java.util.List;

/**
 * Shows a location search's results on the UI thread, unless the typed text has moved on.
 */
public class LocationResultsTask implements Runnable {
    public final LocationSearchController controller;
    public final List results;
    public final String query;

    public LocationResultsTask(LocationSearchController controller, List results, String query) {
        this.controller = controller;
        this.results = results;
        this.query = query;
    }

    @Override
    public void run() {
        // A stale result is dropped: if "caf" and then "cafe" were typed, late results for "caf"
        // are ignored. The comparison is exact and case-sensitive.
        if (query.equals(controller.currentQuery)) {
            // run is called directly on the thread running this task; the update is not posted
            // anywhere.
            new AdapterUpdateRunnable(controller, results, query).run();
        }
    }
}
