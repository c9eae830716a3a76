/*
 * Builder whose MessageBuilder base starts from the Role default instance.
 */
package app.message;

public final class RoleBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public RoleBuilder() {
      super(Role.DEFAULT_INSTANCE);
   }
}
