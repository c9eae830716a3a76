/*
 * newBuilderForType starts a plain Builder from this message itself, not from the default
 * instance.
 */
package app.message;

public final class SourceInfo extends LiteMessage {
    public static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();

    @Override
    public MessageBuilder newBuilderForType() {
        return new Builder(this);
    }
}
