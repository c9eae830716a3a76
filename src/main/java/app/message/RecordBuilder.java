/*
 * Builder whose MessageBuilder base starts from the Record default instance.
 */
package app.message;

public final class RecordBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public RecordBuilder() {
      super(Record.defaultInstance);
   }
}
