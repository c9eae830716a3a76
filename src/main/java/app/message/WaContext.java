package app.message;

/**
 * The app's context for opening links; product and payment views hold it.
 */
public class WaContext {
}
