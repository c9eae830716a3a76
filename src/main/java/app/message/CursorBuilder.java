/*
 * Builder whose MessageBuilder base starts from the Cursor default instance.
 */
package app.message;

public final class CursorBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public CursorBuilder() {
      super(Cursor.DEFAULT_INSTANCE);
   }
}
