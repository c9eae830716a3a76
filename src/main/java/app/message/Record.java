/*
 * Holds a label string, a oneof whose only case is a string value, an embedded ItemMessage detail
 * and a display mode number, all handled by one A0E dispatch for merging, parsing and creation.
 * Presence uses bitField0 bits 1 (label), 4 (detail) and 8 (mode), and valueCase_ 2 marks the
 * oneof string. Parsing keeps only display modes 0 and 1 and hands any other number to A0G as
 * field 4. getSerializedSize and writeTo cover fields 1 to 4 in order and have to stay in step.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Record extends AbstractMessageLite implements MessageLiteOrBuilder {
   public static volatile AbstractParser PARSER;
   public static final Record defaultInstance;
   public int bitField0;
   /**
    * Stored as the enum's number; parsing stores only 0 or 1, with bit 8 marking it present.
    */
   public int displayMode_;
   public ItemMessage detail_;
   /**
    * Starts as an empty string rather than null; bit 1 marks it present.
    */
   public String label_;
   /**
    * Holds a String when valueCase_ is 2, the only case this class sets; valueCase_ 0 means unset.
    */
   public Object value_;
   public int valueCase_;

   static {
      Record instance = new Record();
      defaultInstance = instance;
      instance.A0F();
   }

   public Record() {
      this.valueCase_ = 0;
      this.label_ = "";
   }

   @Override
   public final Object A0E(MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      boolean done = false;
      switch(ordinal) {
      case 0:
         return defaultInstance;
      case 1:
         Visitor visitor = (Visitor)arg0;
         Record other = (Record)arg1;
         // Each side's presence comes from bit 1 and is passed to AXS together with both labels.
         boolean thisHasLabel;
         if ((this.bitField0 & 1) == 1) {
            thisHasLabel = true;
         } else {
            thisHasLabel = false;
         }

         String label = this.label_;
         boolean otherHasLabel = false;
         if ((other.bitField0 & 1) == 1) {
            otherHasLabel = true;
         }

         this.label_ = visitor.AXS(thisHasLabel, label, otherHasLabel, other.label_);
         // The detail message is combined through AXO; mode presence comes from bit 8 below.
         this.detail_ = (ItemMessage)visitor.AXO(this.detail_, other.detail_);
         boolean thisHasMode;
         if ((this.bitField0 & 8) == 8) {
            thisHasMode = true;
         } else {
            thisHasMode = false;
         }

         int mode = this.displayMode_;
         boolean otherHasMode = false;
         if ((other.bitField0 & 8) == 8) {
            otherHasMode = true;
         }

         this.displayMode_ = visitor.AXK(thisHasMode, mode, otherHasMode, other.displayMode_);
         // Maps other's case: 2 becomes 1, 0 becomes 2, and anything else becomes 0, which reaches
         // throw null and so a NullPointerException.
         int valueCase = other.valueCase_;
         if (valueCase != 0) {
            if (valueCase != 2) {
               valueCase = 0;
            } else {
               valueCase = 1;
            }
         } else {
            valueCase = 2;
         }

         if (valueCase == 0) {
            throw null;
         } else {
            // After the decrement, 0 means the string case and 1 means unset. For example,
            // other.valueCase_ 2 becomes 1 and then 0, so AXR gets isString true only if this also
            // holds case 2.
            valueCase -= 1;
            if (valueCase != 0) {
               if (valueCase == 1) {
                  boolean isSet = false;
                  if (this.valueCase_ != 0) {
                     isSet = true;
                  }

                  visitor.AXQ(isSet);
               }
            } else {
               boolean isString;
               if (this.valueCase_ == 2) {
                  isString = true;
               } else {
                  isString = false;
               }

               this.value_ = visitor.AXR(isString, this.value_, other.value_);
            }

            // Only DefaultVisitor.A00 copies other's nonzero case and ORs in its presence bits.
            if (visitor == DefaultVisitor.A00) {
               valueCase = other.valueCase_;
               if (valueCase != 0) {
                  this.valueCase_ = valueCase;
               }

               this.bitField0 |= other.bitField0;
            }

            return this;
         }
      case 2:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;

         while(true) {
            while(true) {
               try {
                  // Once done is set, the try body does nothing and control falls through to
                  // return defaultInstance.
                  if (!done) {
                     int tag = input.A03();
                     if (tag == 0) {
                        done = true;
                        continue;
                     }

                     // Tags 10 and 18 are fields 1 and 2, both strings. Field 2 switches
                     // valueCase_ to 2 without touching bitField0.
                     if (tag == 10) {
                        String labelValue = input.A0A();
                        this.bitField0 |= 1;
                        this.label_ = labelValue;
                        continue;
                     }

                     if (tag == 18) {
                        String stringValue = input.A0A();
                        this.valueCase_ = 2;
                        this.value_ = stringValue;
                        continue;
                     }

                     if (tag == 26) {
                        SettingsMessageBuilder builder = null;
                        // A repeated field 3 passes the new detail to A03 on a builder taken from
                        // the existing one, and A00's result replaces it.
                        if ((this.bitField0 & 4) == 4) {
                           builder = (SettingsMessageBuilder)this.detail_.AWj();
                        }

                        ItemMessage detail = (ItemMessage)input.A09(ItemMessage.DEFAULT_INSTANCE.A0C(), registry);
                        this.detail_ = detail;
                        if (builder != null) {
                           builder.A03(detail);
                           this.detail_ = (ItemMessage)builder.A00();
                        }

                        this.bitField0 |= 4;
                        continue;
                     }

                     // Tag 32 is field 4 as a varint. Only 0 and 1 map to a DisplayMode; case 1 is
                     // last, so its missing break changes nothing.
                     if (tag == 32) {
                        int modeValue = input.A02();
                        DisplayMode displayMode = null;
                        switch(modeValue) {
                        case 0:
                           displayMode = DisplayMode.UNKNOWN;
                           break;
                        case 1:
                           displayMode = DisplayMode.DISPLAY_TEXT;
                        }

                        // Example: value 7 maps to null and goes to A0G with field number 4,
                        // leaving displayMode_ and bit 8 unchanged.
                        if (displayMode == null) {
                           super.A0G(4, modeValue);
                           continue;
                        }

                        this.bitField0 |= 8;
                        this.displayMode_ = modeValue;
                        continue;
                     }

                     // Unrecognized tags go to A0J; a false result ends parsing.
                     if (this.A0J(tag, input)) {
                        continue;
                     }

                     done = true;
                     continue;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.unfinishedMessage = this;
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw new RuntimeException(wrapped);
               }

               return defaultInstance;
            }
         }
      case 3:
         return null;
      case 4:
         return new Record();
      case 5:
         return new RecordBuilder();
      case 6:
         break;
      case 7:
         if (PARSER == null) {
            synchronized(Record.class) {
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
      // -1 means not yet computed; otherwise the cached total is returned.
      int memoized = super.A00;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.A0B(1, this.label_);
         }

         int sizeSoFar = size;
         // The string oneof is counted only while valueCase_ is 2.
         if (this.valueCase_ == 2) {
            String value;
            if (this.valueCase_ == 2) {
               value = (String)this.value_;
            } else {
               value = "";
            }

            sizeSoFar = size + CodedOutputStream.A0B(2, value);
         }

         size = sizeSoFar;
         if ((this.bitField0 & 4) == 4) {
            ItemMessage detail = this.detail_;
            if (detail == null) {
               detail = ItemMessage.DEFAULT_INSTANCE;
            }

            size = sizeSoFar + CodedOutputStream.A0A(3, detail);
         }

         sizeSoFar = size;
         // The mode is sized as an int by A04, matching the A0H write in writeTo.
         if ((this.bitField0 & 8) == 8) {
            sizeSoFar = size + CodedOutputStream.A04(4, this.displayMode_);
         }

         // Unknown-field bytes are added last and the total is cached in super.A00.
         size = sizeSoFar + this.unknownFields.A00();
         super.A00 = size;
         return size;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Writes fields 1 to 4 with the same tests and order as getSerializedSize, then the unknown
      // fields.
      if ((this.bitField0 & 1) == 1) {
         output.A0O(1, this.label_);
      }

      if (this.valueCase_ == 2) {
         String value;
         if (this.valueCase_ == 2) {
            value = (String)this.value_;
         } else {
            value = "";
         }

         output.A0O(2, value);
      }

      if ((this.bitField0 & 4) == 4) {
         ItemMessage detail = this.detail_;
         ItemMessage detailOrDefault = detail;
         if (detail == null) {
            detailOrDefault = ItemMessage.DEFAULT_INSTANCE;
         }

         output.A0N(3, detailOrDefault);
      }

      if ((this.bitField0 & 8) == 8) {
         output.A0H(4, this.displayMode_);
      }

      this.unknownFields.A02(output);
   }
}
