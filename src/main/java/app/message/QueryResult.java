/*
 * Pairs the found categories, a raw list, with the category info the server returned.
 */
package app.message;

import java.util.List;

/**
 * The categories a search found, with the server's "not a business" category.
 */
public class QueryResult {
    public final List categories;
    public final CategoryInfo categoryInfo;

    public QueryResult(List categories, CategoryInfo categoryInfo) {
        this.categories = categories;
        this.categoryInfo = categoryInfo;
    }
}
