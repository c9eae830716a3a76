/*
 * Pairs a filtered result list with the search terms that produced it; both are kept as given.
 */
package app.message;

import java.util.List;

public class FilteredResults {
    public final List results;
    public final List searchTerms;

    public FilteredResults(List filteredResults, List searchTerms) {
        this.results = filteredResults;
        this.searchTerms = searchTerms;
    }
}
