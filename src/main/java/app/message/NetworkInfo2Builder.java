/*
 * Builder for NetworkInfo2 that hands its default instance to the Builder base.
 */
package app.message;

/**
 * Builder that starts from the NetworkInfo2 default instance.
 */
public final class NetworkInfo2Builder extends Builder {
    public NetworkInfo2Builder() {
        super(NetworkInfo2.DEFAULT_INSTANCE);
    }
}
