/*
 * Each call to newBuilderForType gives a fresh SignalInfoBuilder, which starts from the shared
 * default instance.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SignalInfo extends LiteMessage {
    public static final SignalInfo DEFAULT_INSTANCE = new SignalInfo();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SignalInfoBuilder();
    }
}
