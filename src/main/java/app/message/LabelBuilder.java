/*
 * Builder whose MessageBuilder base starts from the RecordMessage default instance.
 */
package app.message;

public final class LabelBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public LabelBuilder() {
      super(RecordMessage.DEFAULT_INSTANCE);
   }
}
