/*
 * Supplies a shared empty Role and a RoleBuilder for building new ones.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class Role extends LiteMessage {
    public static final Role DEFAULT_INSTANCE = new Role();

    @Override
    public MessageBuilder newBuilderForType() {
        return new RoleBuilder();
    }
}
