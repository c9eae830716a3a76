/*
 * A lazily created singleton that wraps its helper in a HelperProvider. getInstance builds the
 * helper from the MessageStore and MessageFormatter singletons, so the first call also creates
 * those if they do not exist yet.
 */
package app.message;

/**
 * The app's message search, holding the helper it searches with.
 */
public class MessageSearchManagerBase implements MessageSearchManager {
    public static volatile MessageSearchManagerBase instance;

    public final HelperProvider helperProvider;

    public MessageSearchManagerBase(MessageSearchHelper helper) {
        // The helper is reachable only through helperProvider.helper, never directly.
        this.helperProvider = new HelperProvider(helper);
    }

    public static MessageSearchManagerBase getInstance() {
        if (instance == null) {
            synchronized (MessageSearchManagerBase.class) {
                if (instance == null) {
                    instance = new MessageSearchManagerBase(new MessageSearchHelper(MessageStore.getInstance(), MessageFormatter.getInstance()));
                }
            }
        }
        return instance;
    }

    /** Hands out the search helper. */
    public static final class HelperProvider {
        public final MessageSearchHelper helper;

        public HelperProvider(MessageSearchHelper helper) {
            this.helper = helper;
        }
    }
}
