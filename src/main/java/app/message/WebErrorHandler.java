package app.message;

/**
 * Answers the web client's query when it fails.
 */
public class WebErrorHandler {
}
