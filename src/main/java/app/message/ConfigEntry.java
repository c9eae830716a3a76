/*
 * One shared default instance reachable under two names; its builder type is ConfigEntryBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class ConfigEntry extends LiteMessage {
    public static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    /**
     * The same object as DEFAULT_INSTANCE.
     */
    public static final ConfigEntry defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new ConfigEntryBuilder();
    }
}
