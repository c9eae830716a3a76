/*
 * Keeps the query state that a search result is delivered to.
 */
package app.message;

/**
 * Leads a search's result back to the query state that sent it.
 */
public class QueryCallbacks {
    public final CategoryQueryState state;

    public QueryCallbacks(CategoryQueryState state) {
        this.state = state;
    }
}
