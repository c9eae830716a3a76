/*
 * Eagerly created single instance, exposed as INSTANCE with no lazy setup.
 */
package app.message;

/**
 * The device's network state, as the collection requests are given it.
 */
public class NetworkStateManager {
    public static final NetworkStateManager INSTANCE = new NetworkStateManager();
}
