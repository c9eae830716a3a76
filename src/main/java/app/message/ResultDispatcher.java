package app.message;

import com.whatsapp.util.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * Delivers one category query result to its CategoryQueryState, identified by queryId.
 */
public final class ResultDispatcher {
    public final QueryCallbacks callbacks;
    public final String queryId;

    public ResultDispatcher(QueryCallbacks QueryCallbacks, String queryId) {
        this.callbacks = QueryCallbacks;
        this.queryId = queryId;
    }

    /**
     * Does nothing once the state is inactive. A non-null error still goes through the queue
     * cleanup below.
     */
    public final void dispatchResult(QueryResult QueryResult, Exception error) {
        CategoryQueryState CategoryQueryState = this.callbacks.state;
        if (!CategoryQueryState.active) {
            return;
        }
        String str = this.queryId;
        // 0: success, 1: parse failure, 5: query failure
        int i = 5;
        try {
            if (error != null) {
                Log.e(error);
                throw error;
            }
            CategoryInfo categoryInfo = CategoryQueryState.categoryInfo;
            if (categoryInfo == null) {
                categoryInfo = QueryResult.categoryInfo;
            }
            CategoryQueryState.categoryInfo = categoryInfo;
            i = 0;
        } catch (QueryFailureException ignored) {
        } catch (Exception e) {
            i = 1;
        }
        // QueryResult must be non-null even when error is set; callers pass EMPTY_RESULT then.
        List list = QueryResult.categories;
        LinkedList linkedList = CategoryQueryState.pendingQueryIds;
        synchronized (linkedList) {
            // An id already removed by a later query is dropped, so replies arriving out of order
            // never overwrite newer results.
            if (!linkedList.contains(str)) {
                return;
            }
            // Drop all queries issued before this one
            while (!str.equals(linkedList.peek())) {
                linkedList.poll();
            }
            linkedList.poll();
        }
        CategoryQueryState.handler.post(new QueryResultTask(CategoryQueryState, i, str, list));
    }
}
