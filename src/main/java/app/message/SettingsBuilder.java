/*
 * setFormat calls A02 first, then sets bit 256 in bitField0 and stores the enum's number in
 * format_.
 */
package app.message;

/**
 * Builder that starts from the SettingsMessage default instance.
 */
public final class SettingsBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public SettingsBuilder() {
      super(SettingsMessage.DEFAULT_INSTANCE);
   }

   public final void setFormat(SettingsFormat value) {
      this.A02();
      SettingsMessage settings = (SettingsMessage)super.A00;
      settings.bitField0 |= 256;
      settings.format_ = value.value;
   }
}
