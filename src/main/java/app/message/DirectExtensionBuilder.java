/*
 * Starts every build from the shared default DirectExtension, which it passes to
 * DetailExtraBuilder.
 */
package app.message;

/**
 * Builder that starts from the DirectExtension default instance.
 */
public final class DirectExtensionBuilder extends DetailExtraBuilder {
    public DirectExtensionBuilder() {
        super(DirectExtension.DEFAULT_INSTANCE);
    }
}
