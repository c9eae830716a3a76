/*
 * Passes ConfigEntry's shared default instance up to Builder as its starting point.
 */
package app.message;

/**
 * Builder that starts from the ConfigEntry default instance.
 */
public final class ConfigEntryBuilder extends Builder {
    public ConfigEntryBuilder() {
        super(ConfigEntry.DEFAULT_INSTANCE);
    }
}
