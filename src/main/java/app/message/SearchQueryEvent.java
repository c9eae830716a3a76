/*
 * An immutable event carrying one search text, published on each change of query.
 */
package app.message;

public class SearchQueryEvent implements SearchEvent {
    public final String query;

    public SearchQueryEvent(String query) {
        this.query = query;
    }
}
