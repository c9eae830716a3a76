/*
 * Delivers one category query's outcome to the shared CategoryQueryState. It ignores results while
 * the state is inactive, maps the error to a result code, keeps the first category info, and posts
 * a QueryResultTask only if this query is still pending, dropping any older pending ids.
 */
package app.message;

import com.whatsapp.util.Log;

import java.util.LinkedList;
import java.util.List;

public final class ResultDispatcher {
    public final QueryCallbacks callbacks;
    public final String queryId;

    public ResultDispatcher(QueryCallbacks callbacks, String queryId) {
        this.callbacks = callbacks;
        this.queryId = queryId;
    }

    public final void dispatchResult(QueryResult result, Exception error) {
        CategoryQueryState state = this.callbacks.state;
        if (!state.active) {
            return;
        }
        String id = this.queryId;
        // 0: success, 1: parse failure, 5: query failure
        int code = 5;
        try {
            if (error != null) {
                Log.e(error);
                // Rethrown so the catch clauses classify it: a QueryFailureException keeps 5, any
                // other exception gives 1, and no error gives 0.
                throw error;
            }
            CategoryInfo categoryInfo = state.categoryInfo;
            // Info already on the state is kept; a result's info only fills an empty slot.
            if (categoryInfo == null) {
                categoryInfo = result.categoryInfo;
            }
            state.categoryInfo = categoryInfo;
            code = 0;
        } catch (QueryFailureException ignored) {
        } catch (Exception e) {
            code = 1;
        }
        // result must be non-null even when error is set; callers pass EMPTY_RESULT then.
        List categories = result.categories;
        LinkedList pendingIds = state.pendingQueryIds;
        // The pending list is shared, so the check and the removals happen under its lock.
        synchronized (pendingIds) {
            // An absent id means a later query already completed and dropped this one, so its
            // result is discarded.
            if (!pendingIds.contains(id)) {
                return;
            }
            // Drop all queries issued before this one
            while (!id.equals(pendingIds.peek())) {
                pendingIds.poll();
            }
            pendingIds.poll();
        }
        // The result is handed to the state's handler rather than delivered on this thread.
        state.handler.post(new QueryResultTask(state, code, id, categories));
    }
}
