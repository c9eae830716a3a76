/*
 * Passes the shared default instance of HeaderBuilderValue to Builder as its starting message.
 */
package app.message;

/**
 * Builder that starts from the HeaderBuilderValue default instance.
 */
public final class HeaderBuilderValueBuilder extends Builder {
    public HeaderBuilderValueBuilder() {
        super(HeaderBuilderValue.DEFAULT_INSTANCE);
    }
}
