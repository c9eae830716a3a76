package app.message;

/**
 * Registry of extensions handed to the parsers; the messages here declare none.
 */
public class ExtensionRegistry {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
}
