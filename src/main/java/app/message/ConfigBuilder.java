/*
 * Its only work is passing ConfigMessage's default instance to Builder.
 */
package app.message;

/**
 * Builder that starts from the ConfigMessage default instance.
 */
public final class ConfigBuilder extends Builder {
    public ConfigBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
