package app.message;

/**
 * Builder that starts from the Notice default instance.
 */
public final class NoticeBuilder extends MessageBuilder implements MessageInterface {
   public NoticeBuilder() {
      super(Notice.DEFAULT_INSTANCE);
   }
}
