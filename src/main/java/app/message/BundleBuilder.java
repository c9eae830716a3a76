/*
 * Builder whose MessageBuilder base starts from the Bundle2 default instance.
 */
package app.message;

public final class BundleBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public BundleBuilder() {
      super(Bundle2.defaultInstance);
   }
}
