package app.message;

/**
 * The extension registry as the generated lite messages name it.
 */
public class ExtensionRegistryLite extends ExtensionRegistry {
}
