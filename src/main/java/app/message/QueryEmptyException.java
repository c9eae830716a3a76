package app.message;

/**
 * The server answered a category search with an error.
 */
public class QueryEmptyException extends Exception {
}
