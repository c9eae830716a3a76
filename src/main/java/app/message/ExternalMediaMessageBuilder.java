/*
 * Builder whose starting state is ExternalMediaMessage's shared default.
 */
package app.message;

/**
 * Builder that starts from the ExternalMediaMessage default instance.
 */
public final class ExternalMediaMessageBuilder extends Builder {
    public ExternalMediaMessageBuilder() {
        super(ExternalMediaMessage.DEFAULT_INSTANCE);
    }
}
