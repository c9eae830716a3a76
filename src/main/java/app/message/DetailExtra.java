/*
 * Sub-message type with a shared default instance; newBuilderForType hands out a
 * DetailExtraBuilder.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage. A template's payload (DirectExtension) is one.
 */
public class DetailExtra extends LiteMessage {
    public static final DetailExtra DEFAULT_INSTANCE = new DetailExtra();

    @Override
    public MessageBuilder newBuilderForType() {
        return new DetailExtraBuilder();
    }
}
