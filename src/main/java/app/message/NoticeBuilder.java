/*
 * Builder whose MessageBuilder base starts from the Notice default instance.
 */
package app.message;

public final class NoticeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public NoticeBuilder() {
      super(Notice.DEFAULT_INSTANCE);
   }
}
