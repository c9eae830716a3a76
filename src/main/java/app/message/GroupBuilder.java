/*
 * Builder whose MessageBuilder base starts from the Group default instance.
 */
package app.message;

public final class GroupBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public GroupBuilder() {
      super(Group.DEFAULT_INSTANCE);
   }
}
