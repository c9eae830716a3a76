/*
 * Builder over the DetailInfo default instance. Both setters call A02 first and store a
 * DetailExtraBuilder's A01 result: setExtra puts it in extra_ with bit 8, and setPayload puts it
 * in payload_ as oneof case 2.
 */
package app.message;

public final class PayloadBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public PayloadBuilder() {
      super(DetailInfo.DEFAULT_INSTANCE);
   }

   public final void setExtra(DetailExtraBuilder builderForValue) {
      this.A02();
      DetailInfo info = (DetailInfo)super.A00;
      info.extra_ = (DetailExtra)builderForValue.A01();
      info.bitField0 |= 8;
   }

   public final void setPayload(DetailExtraBuilder builderForValue) {
      this.A02();
      DetailInfo info = (DetailInfo)super.A00;
      info.payload_ = builderForValue.A01();
      info.payloadCase_ = 2;
   }
}
