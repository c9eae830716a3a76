/*
 * Keeps the last picker search's results in one mutable, untyped list field.
 */
package app.message;

import java.util.List;

/**
 * The results of the last picker search, kept for the picker to show again.
 */
public class SearchResultsHolder {
    public List results;
}
