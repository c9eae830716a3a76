/*
 * Holds the screen's SearchQueryField, fixed at construction.
 */
package app.message;

/**
 * A screen's search bar.
 */
public class SearchController {
    public final SearchQueryField queryField;

    public SearchController(SearchQueryField queryField) {
        this.queryField = queryField;
    }
}
