package app.message;

/**
 * Hears the replies of a location search.
 */
public interface SearchListener {
}
