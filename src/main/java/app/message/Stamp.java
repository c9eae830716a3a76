/*
 * Holds a kind enum number and a long timestamp, each with a presence bit (1 and 2), using one A0E
 * dispatch for visitor merging, tag parsing, instance and builder creation, and a lazily made
 * parser. Parsing keeps a kind only when StampKind.forNumber recognizes it and otherwise passes it
 * to A0G as field 1. Size and writing cover fields 1 and 2 in order, with the size cached in A00.
 */
package app.message;

import java.io.IOException;

public final class Stamp extends AbstractMessageLite implements MessageLiteOrBuilder {
   public static volatile AbstractParser PARSER;
   public static final Stamp defaultInstance;
   public int bitField0;
   public int kind_;
   public long timestamp_;

   static {
      Stamp instance = new Stamp();
      defaultInstance = instance;
      instance.A0F();
   }

   public Stamp() {
   }

   @Override
   public final Object A0E(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return defaultInstance;
      case 1:
         Visitor visitor = (Visitor)arg0;
         Stamp other = (Stamp)arg1;
         boolean thisHas;
         if ((this.bitField0 & 1) == 1) {
            thisHas = true;
         } else {
            thisHas = false;
         }

         int kind = this.kind_;
         boolean otherHas;
         if ((other.bitField0 & 1) == 1) {
            otherHas = true;
         } else {
            otherHas = false;
         }

         // thisHas and otherHas are refilled from bit 2 and reused for the timestamp's AXN call.
         this.kind_ = visitor.AXK(thisHas, kind, otherHas, other.kind_);
         if ((this.bitField0 & 2) == 2) {
            thisHas = true;
         } else {
            thisHas = false;
         }

         long timestamp = this.timestamp_;
         if ((other.bitField0 & 2) == 2) {
            otherHas = true;
         } else {
            otherHas = false;
         }

         this.timestamp_ = visitor.AXN(thisHas, timestamp, otherHas, other.timestamp_);
         // Only DefaultVisitor.A00 ORs in other's presence bits.
         if (visitor == DefaultVisitor.A00) {
            this.bitField0 |= other.bitField0;
         }

         return this;
      case 2:
         CodedInputStream input = (CodedInputStream)arg0;
         boolean done = false;

         while(true) {
            int tag;
            while(!done) {
               try {
                  tag = input.A03();
                  if (tag != 0) {
                     // Tag 8 is field 1 and tag 16 is field 2, both varints. Example: if forNumber
                     // returns null for a value such as 5, A0G(1, 5) is called and bit 1 stays
                     // clear.
                     if (tag == 8) {
                        int kindValue = input.A02();
                        if (StampKind.forNumber(kindValue) == null) {
                           super.A0G(1, kindValue);
                        } else {
                           this.bitField0 |= 1;
                           this.kind_ = kindValue;
                        }
                     } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.timestamp_ = input.A06();
                     } else if (!this.A0J(tag, input)) {
                        done = true;
                     }
                  } else {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.unfinishedMessage = this;
                  throw new RuntimeException(e);
               } catch (IOException e) {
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
         return new Stamp();
      case 5:
         return new StampBuilder();
      case 6:
         break;
      case 7:
         // Double-checked locking ensures only one parser is created, even when two threads both
         // see null.
         if (PARSER == null) {
            synchronized(Stamp.class) {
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
      // -1 marks an uncomputed size; otherwise the cached total is returned.
      int memoized = super.A00;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.A04(1, this.kind_);
         }

         memoized = size;
         if ((this.bitField0 & 2) == 2) {
            // timestamp_ is sized by A07 and written by A0L, each guarded by bit 2.
            memoized = size + CodedOutputStream.A07(2, this.timestamp_);
         }

         size = memoized + this.unknownFields.A00();
         super.A00 = size;
         return size;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      if ((this.bitField0 & 1) == 1) {
         output.A0H(1, this.kind_);
      }

      if ((this.bitField0 & 2) == 2) {
         output.A0L(2, this.timestamp_);
      }

      this.unknownFields.A02(output);
   }
}
