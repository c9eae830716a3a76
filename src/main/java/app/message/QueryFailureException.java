package app.message;

/**
 * A category search never reached the server.
 */
public class QueryFailureException extends Exception {
}
