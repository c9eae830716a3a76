/*
 * Supplies a shared empty Scope and a ScopeBuilder for building new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Scope extends LiteMessage {
    public static final Scope DEFAULT_INSTANCE = new Scope();

    @Override
    public MessageBuilder newBuilderForType() {
        return new ScopeBuilder();
    }
}
