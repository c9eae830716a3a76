package app.message;

/**
 * Builder that starts from the HeaderMessage default instance.
 */
public final class LocaleBuilder extends MessageBuilder implements MessageInterface {
   public LocaleBuilder() {
      super(HeaderMessage.DEFAULT_INSTANCE);
   }
}
