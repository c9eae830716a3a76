/*
 * Each builder starts from the one shared BodyValue.DEFAULT_INSTANCE, which is passed to the base
 * builder.
 */
package app.message;

/**
 * Builder that starts from the BodyValue default instance.
 */
public final class BodyValueBuilder extends Builder {
    public BodyValueBuilder() {
        super(BodyValue.DEFAULT_INSTANCE);
    }
}
