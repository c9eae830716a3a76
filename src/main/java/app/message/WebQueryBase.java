package app.message;

/**
 * A query from the web client.
 */
public abstract class WebQueryBase {
}
