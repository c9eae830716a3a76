/*
 * Models a protobuf-lite style message with four embedded message fields (body, header, footer,
 * meta) and a two-way oneof payload. A0E routes each operation by the ordinal of MethodToInvoke:
 * merging through a Visitor, reading tags from a CodedInputStream, and creating instances,
 * builders and the shared parser. Presence of body, header, footer and meta lives in bitField0,
 * while the oneof is tracked by payloadCase_ 4 or 5 with payload_ holding the value.
 * getSerializedSize and writeTo walk the fields in the same order with the same presence tests,
 * and the size is cached in the inherited A00.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Bundle2 extends AbstractMessageLite implements MessageLiteOrBuilder {
   /**
    * Created lazily by case 7 under a lock on Bundle2.class; volatile lets the unlocked first read
    * see only a fully constructed parser.
    */
   public static volatile AbstractParser PARSER;
   /**
    * Built once in the static block and returned by cases 0 and 6; case 2 also returns it after
    * parsing, with the parsed values left in this.
    */
   public static final Bundle2 defaultInstance;
   /**
    * Presence bits: 1 for body_, 2 for header_, 4 for footer_, 32 for meta_; the oneof is tracked
    * by payloadCase_ instead.
    */
   public int bitField0;
   public BodyValue body_;
   public FooterValue footer_;
   public HeaderBuilderValue header_;
   public ItemMessage meta_;
   /**
    * Holds a PayloadValue when payloadCase_ is 4 and a SecondaryPayloadValue when it is 5.
    */
   public Object payload_;
   /**
    * 0 means no payload is set; parsing tag 34 sets 4 and tag 42 sets 5.
    */
   public int payloadCase_;

   static {
      Bundle2 instance = new Bundle2();
      defaultInstance = instance;
      // A0F runs on the shared default instance once, during class initialization.
      instance.A0F();
   }

   public Bundle2() {
      this.payloadCase_ = 0;
   }

   @Override
   public final Object A0E(MethodToInvoke method, Object arg0, Object arg1) {
      // The case number is the enum ordinal: 3 returns null, 4 a fresh Bundle2, 5 a new
      // BundleBuilder, and any ordinal above 7 throws UnsupportedOperationException.
      int ordinal = method.ordinal();
      boolean done = false;
      switch(ordinal) {
      case 0:
         return defaultInstance;
      case 1:
         Visitor visitor = (Visitor)arg0;
         Bundle2 other = (Bundle2)arg1;
         // Embedded messages are combined pair by pair through the visitor's AXO, without
         // consulting the presence bits.
         this.body_ = (BodyValue)visitor.AXO(this.body_, other.body_);
         this.header_ = (HeaderBuilderValue)visitor.AXO(this.header_, other.header_);
         this.footer_ = (FooterValue)visitor.AXO(this.footer_, other.footer_);
         this.meta_ = (ItemMessage)visitor.AXO(this.meta_, other.meta_);
         // Maps other's oneof case to a dense index: 4 becomes 1, 5 becomes 2, 0 (unset) becomes
         // 3, and any other value becomes 0, which reaches throw null and so raises a
         // NullPointerException.
         int payloadCase = other.payloadCase_;
         if (payloadCase != 0) {
            if (payloadCase != 4) {
               if (payloadCase == 5) {
                  payloadCase = 2;
               } else {
                  payloadCase = 0;
               }
            } else {
               payloadCase = 1;
            }
         } else {
            payloadCase = 3;
         }

         if (payloadCase == 0) {
            throw null;
         } else {
            // After the decrement, 0 means case 4, 1 means case 5 and 2 means unset. For example,
            // other.payloadCase_ 5 becomes 2 and then 1, so AXP gets matches true only if this
            // also holds case 5.
            payloadCase -= 1;
            boolean matches = false;
            if (payloadCase != 0) {
               if (payloadCase != 1) {
                  if (payloadCase == 2) {
                     if (this.payloadCase_ != 0) {
                        matches = true;
                     }

                     // Other has no payload here, so the visitor is only told whether this one has
                     // a payload, and payload_ is left unchanged.
                     visitor.AXQ(matches);
                  }
               } else {
                  if (this.payloadCase_ == 5) {
                     matches = true;
                  }

                  this.payload_ = visitor.AXP(matches, this.payload_, other.payload_);
               }
            } else {
               if (this.payloadCase_ == 4) {
                  matches = true;
               }

               this.payload_ = visitor.AXP(matches, this.payload_, other.payload_);
            }

            // Case and bits are copied only for DefaultVisitor.A00. Other's case overrides this
            // one's unless it is 0, and the bits are ORed, so a field present on either side stays
            // present.
            if (visitor == DefaultVisitor.A00) {
               payloadCase = other.payloadCase_;
               if (payloadCase != 0) {
                  this.payloadCase_ = payloadCase;
               }

               this.bitField0 |= other.bitField0;
            }

            return this;
         }
      case 2:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;

         // The outer loop body runs once: the inner loop reads until done, then the method
         // returns.
         while(true) {
            while(!done) {
               try {
                  // A protobuf tag is the field number shifted left by three plus the wire type,
                  // so 10, 18, 26, 34, 42 and 122 are fields 1 to 5 and 15, all length-delimited.
                  // A tag of 0 ends the input.
                  int tag = input.A03();
                  if (tag != 0) {
                     if (tag == 10) {
                        BodyValueBuilder bodyBuilder = null;
                        // If body is already present, a builder is taken from the old value with
                        // AWj, the newly read body is passed to its A03, and A00's result replaces
                        // the field; a first occurrence is stored as read.
                        if ((this.bitField0 & 1) == 1) {
                           bodyBuilder = (BodyValueBuilder)this.body_.AWj();
                        }

                        BodyValue body = (BodyValue)input.A09(BodyValue.DEFAULT_INSTANCE.A0C(), registry);
                        this.body_ = body;
                        if (bodyBuilder != null) {
                           bodyBuilder.A03(body);
                           this.body_ = (BodyValue)bodyBuilder.A00();
                        }

                        this.bitField0 |= 1;
                        continue;
                     }

                     if (tag == 18) {
                        HeaderBuilderValueBuilder headerBuilder = null;
                        if ((this.bitField0 & 2) == 2) {
                           headerBuilder = (HeaderBuilderValueBuilder)this.header_.AWj();
                        }

                        // The header uses the same builder step, keyed on bit 2.
                        HeaderBuilderValue header = (HeaderBuilderValue)input.A09(HeaderBuilderValue.DEFAULT_INSTANCE.A0C(), registry);
                        this.header_ = header;
                        if (headerBuilder != null) {
                           headerBuilder.A03(header);
                           this.header_ = (HeaderBuilderValue)headerBuilder.A00();
                        }

                        this.bitField0 |= 2;
                        continue;
                     }

                     if (tag == 26) {
                        FooterValueBuilder footerBuilder = null;
                        if ((this.bitField0 & 4) == 4) {
                           footerBuilder = (FooterValueBuilder)this.footer_.AWj();
                        }

                        // The footer uses the same builder step, keyed on bit 4.
                        FooterValue footer = (FooterValue)input.A09(FooterValue.DEFAULT_INSTANCE.A0C(), registry);
                        this.footer_ = footer;
                        if (footerBuilder != null) {
                           footerBuilder.A03(footer);
                           this.footer_ = (FooterValue)footerBuilder.A00();
                        }

                        this.bitField0 |= 4;
                        continue;
                     }

                     if (tag == 34) {
                        PayloadValueBuilder payloadBuilder = null;
                        // A builder is taken only when the current case is already 4. If the oneof
                        // held case 5, the new PayloadValue simply replaces it and the case
                        // switches.
                        if (this.payloadCase_ == 4) {
                           payloadBuilder = (PayloadValueBuilder)((PayloadValue)this.payload_).AWj();
                        }

                        Object payload = input.A09(PayloadValue.DEFAULT_INSTANCE.A0C(), registry);
                        this.payload_ = payload;
                        if (payloadBuilder != null) {
                           payloadBuilder.A03((PayloadValue)payload);
                           this.payload_ = payloadBuilder.A00();
                        }

                        this.payloadCase_ = 4;
                        continue;
                     }

                     if (tag == 42) {
                        SecondaryPayloadValueBuilder secondaryBuilder = null;
                        // Same rule for case 5: a PayloadValue held under case 4 is dropped, not
                        // combined.
                        if (this.payloadCase_ == 5) {
                           secondaryBuilder = (SecondaryPayloadValueBuilder)((SecondaryPayloadValue)this.payload_).AWj();
                        }

                        Object secondary = input.A09(SecondaryPayloadValue.DEFAULT_INSTANCE.A0C(), registry);
                        this.payload_ = secondary;
                        if (secondaryBuilder != null) {
                           secondaryBuilder.A03((SecondaryPayloadValue)secondary);
                           this.payload_ = secondaryBuilder.A00();
                        }

                        this.payloadCase_ = 5;
                        continue;
                     }

                     // Field 15 fills meta_, marked by bit 32.
                     if (tag == 122) {
                        SettingsMessageBuilder metaBuilder = null;
                        if ((this.bitField0 & 32) == 32) {
                           metaBuilder = (SettingsMessageBuilder)this.meta_.AWj();
                        }

                        ItemMessage meta = (ItemMessage)input.A09(ItemMessage.DEFAULT_INSTANCE.A0C(), registry);
                        this.meta_ = meta;
                        if (metaBuilder != null) {
                           metaBuilder.A03(meta);
                           this.meta_ = (ItemMessage)metaBuilder.A00();
                        }

                        this.bitField0 |= 32;
                        continue;
                     }

                     // Unrecognized tags go to A0J; when it returns false, parsing stops as if the
                     // input had ended.
                     if (this.A0J(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message is attached before wrapping in a RuntimeException,
                  // so a caller can reach what was read before the failure.
                  e.unfinishedMessage = this;
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  // Other I/O failures become an InvalidProtocolBufferException with the same
                  // message and this attached, then are wrapped the same way.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw new RuntimeException(wrapped);
               }
            }

            return defaultInstance;
         }
      case 3:
         return null;
      case 4:
         return new Bundle2();
      case 5:
         return new BundleBuilder();
      case 6:
         // Leaves the switch and returns defaultInstance after it.
         break;
      case 7:
         // Double-checked locking: the second null test stops two threads that both saw null from
         // each creating a parser.
         if (PARSER == null) {
            synchronized(Bundle2.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(defaultInstance);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return defaultInstance;
   }

   @Override
   public final int getSerializedSize() {
      // A cached value of -1 means the size has not been computed yet; any other value is returned
      // without recomputing.
      int memoized = super.A00;
      if (memoized != -1) {
         return memoized;
      } else {
         // memoized and size take turns as the running total after each field, in field order 1,
         // 2, 3, 4, 5, 15.
         int size = 0;
         if ((this.bitField0 & 1) == 1) {
            BodyValue body = this.body_;
            BodyValue bodyOrDefault = body;
            // A null body with bit 1 set is sized as the default instance, which is what writeTo
            // writes in that case.
            if (body == null) {
               bodyOrDefault = BodyValue.DEFAULT_INSTANCE;
            }

            size = 0 + CodedOutputStream.A0A(1, bodyOrDefault);
         }

         memoized = size;
         if ((this.bitField0 & 2) == 2) {
            HeaderBuilderValue header = this.header_;
            HeaderBuilderValue headerOrDefault = header;
            if (header == null) {
               headerOrDefault = HeaderBuilderValue.DEFAULT_INSTANCE;
            }

            memoized = size + CodedOutputStream.A0A(2, headerOrDefault);
         }

         size = memoized;
         if ((this.bitField0 & 4) == 4) {
            FooterValue footer = this.footer_;
            FooterValue footerOrDefault = footer;
            if (footer == null) {
               footerOrDefault = FooterValue.DEFAULT_INSTANCE;
            }

            size = memoized + CodedOutputStream.A0A(3, footerOrDefault);
         }

         memoized = size;
         // payloadCase_ holds one value, so at most one of the cases 4 and 5 adds a term; the
         // payload is cast to SyncItemBase for sizing.
         if (this.payloadCase_ == 4) {
            memoized = size + CodedOutputStream.A0A(4, (SyncItemBase)this.payload_);
         }

         size = memoized;
         if (this.payloadCase_ == 5) {
            size = memoized + CodedOutputStream.A0A(5, (SyncItemBase)this.payload_);
         }

         memoized = size;
         if ((this.bitField0 & 32) == 32) {
            ItemMessage meta = this.meta_;
            ItemMessage metaOrDefault = meta;
            if (meta == null) {
               metaOrDefault = ItemMessage.DEFAULT_INSTANCE;
            }

            memoized = size + CodedOutputStream.A0A(15, metaOrDefault);
         }

         // Example: with only header and case 5 set, the total is A0A(2, header) plus A0A(5,
         // payload) plus the unknown-field size, which is stored in super.A00 before being
         // returned.
         size = memoized + this.unknownFields.A00();
         super.A00 = size;
         return size;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Uses the same presence tests, null defaults and field order as getSerializedSize; a change
      // to one has to be made to the other so the computed size matches the bytes written.
      if ((this.bitField0 & 1) == 1) {
         BodyValue body = this.body_;
         BodyValue bodyOrDefault = body;
         if (body == null) {
            bodyOrDefault = BodyValue.DEFAULT_INSTANCE;
         }

         output.A0N(1, bodyOrDefault);
      }

      if ((this.bitField0 & 2) == 2) {
         HeaderBuilderValue header = this.header_;
         HeaderBuilderValue headerOrDefault = header;
         if (header == null) {
            headerOrDefault = HeaderBuilderValue.DEFAULT_INSTANCE;
         }

         output.A0N(2, headerOrDefault);
      }

      if ((this.bitField0 & 4) == 4) {
         FooterValue footer = this.footer_;
         FooterValue footerOrDefault = footer;
         if (footer == null) {
            footerOrDefault = FooterValue.DEFAULT_INSTANCE;
         }

         output.A0N(3, footerOrDefault);
      }

      if (this.payloadCase_ == 4) {
         output.A0N(4, (SyncItemBase)this.payload_);
      }

      if (this.payloadCase_ == 5) {
         output.A0N(5, (SyncItemBase)this.payload_);
      }

      if ((this.bitField0 & 32) == 32) {
         ItemMessage meta = this.meta_;
         ItemMessage metaOrDefault = meta;
         if (meta == null) {
            metaOrDefault = ItemMessage.DEFAULT_INSTANCE;
         }

         output.A0N(15, metaOrDefault);
      }

      // Unknown fields are written after all known fields, as their size is added last in
      // getSerializedSize.
      this.unknownFields.A02(output);
   }
}
