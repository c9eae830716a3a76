/*
 * Pairs the binder's settings with a lazily created helpers value, both stored as given and never
 * replaced.
 */
package app.message;

/**
 * Binds messages to their views with the binder's settings and the shared view helpers, made on
 * first use.
 */
public final class MessageViewBinder {
    public final BinderConfig config;
    public final LazyValue helpers;

    public MessageViewBinder(BinderConfig config, LazyValue helpers) {
        this.config = config;
        this.helpers = helpers;
    }
}
