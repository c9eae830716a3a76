package app.message;

/**
 * Builder that starts from the DetailRecord default instance.
 */
public final class ThemeBuilder extends MessageBuilder implements MessageInterface {
   public ThemeBuilder() {
      super(DetailRecord.defaultInstance);
   }
}
