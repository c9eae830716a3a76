/*
 * Posts a search outcome; run forwards the code and categories to the state's listener.
 */
package app.message;

import java.util.List;

/**
 * Hands a search's outcome to the query state on the UI thread. Code 0 is success.
 */
public class QueryResultTask implements Runnable {
    public final CategoryQueryState state;
    public final int code;
    public final String queryId;
    public final List categories;

    public QueryResultTask(CategoryQueryState state, int code, String queryId, List categories) {
        this.state = state;
        this.code = code;
        this.queryId = queryId;
        this.categories = categories;
    }

    @Override
    public void run() {
        // Dropped when the state is inactive or has no listener, so a result arriving after the
        // search ended is ignored.
        if (state.active && state.listener != null) {
            state.listener.onResult(code, categories);
        }
    }
}
