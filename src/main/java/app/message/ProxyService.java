package app.message;

/**
 * A service that hands out the app's service component, through which it injects itself.
 */
public interface ProxyService extends ComponentProvider {
}
