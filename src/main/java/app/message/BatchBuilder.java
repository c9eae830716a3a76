/*
 * Builder whose MessageBuilder base starts from the Batch default instance.
 */
package app.message;

public final class BatchBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public BatchBuilder() {
      super(Batch.DEFAULT_INSTANCE);
   }
}
