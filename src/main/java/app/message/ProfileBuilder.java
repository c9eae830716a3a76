/*
 * Builder over the Profile default instance whose setters call A02, then mark presence and store:
 * bit 1 for label_, bit 2 for the kind_ bytes.
 */
package app.message;

import com.google.protobuf.ByteString;

public final class ProfileBuilder extends MessageBuilder implements MessageLiteOrBuilder {
   public ProfileBuilder() {
      super(Profile.DEFAULT_INSTANCE);
   }

   public final void setKind(ByteString value) {
      this.A02();
      Profile profile = (Profile)super.A00;
      profile.bitField0 |= 2;
      profile.kind_ = value;
   }

   public final void setLabel(String value) {
      this.A02();
      Profile profile = (Profile)super.A00;
      profile.bitField0 |= 1;
      profile.label_ = value;
   }
}
