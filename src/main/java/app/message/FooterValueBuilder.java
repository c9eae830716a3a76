/*
 * Builder for FooterValue whose starting message is the shared DEFAULT_INSTANCE.
 */
package app.message;

/**
 * Builder that starts from the FooterValue default instance.
 */
public final class FooterValueBuilder extends Builder {
    public FooterValueBuilder() {
        super(FooterValue.DEFAULT_INSTANCE);
    }
}
