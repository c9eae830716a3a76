/*
 * Builder whose MessageBuilder base starts from the Queue default instance.
 */
package app.message;

public final class QueueBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public QueueBuilder() {
      super(Queue.DEFAULT_INSTANCE);
   }
}
