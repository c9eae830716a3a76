package app.message;

/**
 * Builder that starts from the RecordMessage default instance.
 */
public final class LabelBuilder extends MessageBuilder implements MessageInterface {
   public LabelBuilder() {
      super(RecordMessage.DEFAULT_INSTANCE);
   }
}
