/*
 * Each call to newBuilderForType gives a fresh SimInfoBuilder, which starts from the shared
 * default instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SimInfo extends LiteMessage {
    public static final SimInfo DEFAULT_INSTANCE = new SimInfo();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SimInfoBuilder();
    }
}
