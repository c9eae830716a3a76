/*
 * Creates builders seeded with SecondaryPayloadValue's shared default instance.
 */
package app.message;

/**
 * Builder that starts from the SecondaryPayloadValue default instance.
 */
public final class SecondaryPayloadValueBuilder extends Builder {
    public SecondaryPayloadValueBuilder() {
        super(SecondaryPayloadValue.DEFAULT_INSTANCE);
    }
}
