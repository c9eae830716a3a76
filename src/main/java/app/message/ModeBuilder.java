package app.message;

/**
 * Builder that starts from the SyncRequest default instance.
 */
public final class ModeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ModeBuilder() {
      super(SyncRequest.defaultInstance);
   }

   public final void setMode(SyncStatus value) {
      this.A02();
      SyncRequest request = (SyncRequest)super.A00;
      // Bit 2 marks status as present; the enum's number is stored.
      request.bitField |= 2;
      request.status = value.value;
   }
}
