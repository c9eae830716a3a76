/*
 * Builds SyncSettings messages starting from the shared default instance; it adds no setters.
 */
package app.message;

public final class SyncSettingsBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SyncSettingsBuilder() {
        super(SyncSettings.DEFAULT_INSTANCE);
    }
}
