package app.message;

/**
 * Sends the web client the answers to its queries.
 */
public class WebResponseSender {
}
