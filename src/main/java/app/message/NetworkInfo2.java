/*
 * Holds one network snapshot as a protobuf-lite message: scalar readings, a label, two repeated
 * int lists and four nested messages, with the presence of singular fields tracked as bits in
 * bitField0_. dynamicMethod dispatches on the ordinal of its first argument to return the default
 * instance, merge through a visitor, parse from a CodedInputStream, freeze the lists, or create
 * instances, builders and the parser. Parsing sets fields and presence bits together and routes
 * out-of-range enum values into unknown fields. getSerializedSize and writeTo test the same bits
 * in the same field order, so the cached size matches the bytes written.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class NetworkInfo2 extends GeneratedMessageLite implements NetworkInfo2OrBuilder {
   /**
    * Created lazily under a lock in the ordinal-7 branch; volatile so the double-checked null test
    * sees a fully built parser.
    */
   public static volatile Parser PARSER;
   /**
    * Shared empty prototype; the static block below freezes it before any other code can reach it.
    */
   public static final NetworkInfo2 DEFAULT_INSTANCE = new NetworkInfo2();
   public int lac_;
   /**
    * Presence bits for singular fields: 1 timestamp_, 2 connected_, 4 signal_, 8 sim_, 16 label_,
    * 32 signalStrength_, 64 active_, 128 radioState_, 256 networkType_, 512 type_, 1024 cell_,
    * 2048 mnc_, 4096 lac_, 8192 signalPower_, 16384 location_, 32768 roaming_, 65536 seq_. The
    * lists cellId_ and neighbourId_ have no bit; their size alone decides whether they are
    * written.
    */
   public int bitField0_;
   public int mnc_;
   public int type_;
   public int networkType_;
   public int signalPower_;
   public int radioState_;
   public int seq_;
   public int signalStrength_;
   public long timestamp_;
   public LocationInfo location_;
   public CellInfo cell_;
   public SignalInfo signal_;
   public SimInfo sim_;
   public boolean roaming_;
   public boolean connected_;
   public boolean active_;
   public IntList cellId_;
   public String label_;
   public IntList neighbourId_;

   static {
      // Freezes the shared lists of the prototype, so any parse that starts from them must copy
      // them before adding.
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Both lists start as the shared immutable empty list, so nothing is allocated until a value
    * arrives; parsing copies a list on first write.
    */
   public NetworkInfo2() {
      this.cellId_ = IntArrayList.EMPTY_LIST;
      this.label_ = "";
      this.neighbourId_ = IntArrayList.EMPTY_LIST;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1: {
            // Merge or compare branch: arg0 is the visitor, arg1 the other message. Each scalar is
            // passed with both presence flags so the visitor can choose which side wins. Lists and
            // nested messages are passed without flags.
            Visitor visitor = (Visitor) arg0;
            NetworkInfo2 other = (NetworkInfo2) arg1;
            this.timestamp_ = visitor.visitLong((this.bitField0_ & 1) == 1, this.timestamp_, (other.bitField0_ & 1) == 1, other.timestamp_);
            this.connected_ = visitor.visitBoolean((this.bitField0_ & 2) == 2, this.connected_, (other.bitField0_ & 2) == 2, other.connected_);
            this.cellId_ = visitor.visitIntList(this.cellId_, other.cellId_);
            this.signal_ = (SignalInfo) visitor.visitMessage(this.signal_, other.signal_);
            this.sim_ = (SimInfo) visitor.visitMessage(this.sim_, other.sim_);
            this.label_ = visitor.visitString((this.bitField0_ & 16) == 16, this.label_, (other.bitField0_ & 16) == 16, other.label_);
            this.signalStrength_ = visitor.visitInt((this.bitField0_ & 32) == 32, this.signalStrength_, (other.bitField0_ & 32) == 32, other.signalStrength_);
            this.active_ = visitor.visitBoolean((this.bitField0_ & 64) == 64, this.active_, (other.bitField0_ & 64) == 64, other.active_);
            this.radioState_ = visitor.visitInt((this.bitField0_ & 128) == 128, this.radioState_, (other.bitField0_ & 128) == 128, other.radioState_);
            this.networkType_ = visitor.visitInt((this.bitField0_ & 256) == 256, this.networkType_, (other.bitField0_ & 256) == 256, other.networkType_);
            this.type_ = visitor.visitInt((this.bitField0_ & 512) == 512, this.type_, (other.bitField0_ & 512) == 512, other.type_);
            this.neighbourId_ = visitor.visitIntList(this.neighbourId_, other.neighbourId_);
            this.cell_ = (CellInfo) visitor.visitMessage(this.cell_, other.cell_);
            this.mnc_ = visitor.visitInt((this.bitField0_ & 2048) == 2048, this.mnc_, (other.bitField0_ & 2048) == 2048, other.mnc_);
            this.lac_ = visitor.visitInt((this.bitField0_ & 4096) == 4096, this.lac_, (other.bitField0_ & 4096) == 4096, other.lac_);
            this.signalPower_ = visitor.visitInt((this.bitField0_ & 8192) == 8192, this.signalPower_, (other.bitField0_ & 8192) == 8192, other.signalPower_);
            this.location_ = (LocationInfo) visitor.visitMessage(this.location_, other.location_);
            this.roaming_ = visitor.visitBoolean((this.bitField0_ & 32768) == 32768, this.roaming_, (other.bitField0_ & 32768) == 32768, other.roaming_);
            this.seq_ = visitor.visitInt((this.bitField0_ & 65536) == 65536, this.seq_, (other.bitField0_ & 65536) == 65536, other.seq_);
            // Only a plain merge widens presence, so a field set on either side stays set
            // afterwards; other visitors leave this message's bits alone.
            if(visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }

            return this;
         }
         case 2: {
            // Parse branch: reads tags until tag 0 (end of input) or until parseUnknownField
            // reports an end-group tag. Each tag is field number << 3 | wire type, e.g. 8 = field
            // 1 varint, 34 = field 4 length-delimited, 77 = field 9 fixed32.
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while(!done) {
               try {
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0_ |= 1;
                        this.timestamp_ = input.readInt64();
                        break;
                     case 24:
                        this.bitField0_ |= 2;
                        this.connected_ = input.readBool();
                        break;
                     case 32: {
                        // Field 4, unpacked form: a single varint per tag. A frozen list is
                        // replaced by a mutable copy before adding.
                        IntList list = this.cellId_;
                        if(!((AbstractProtobufList) list).isMutable) {
                           this.cellId_ = GeneratedMessageLite.mutableCopy(list);
                        }

                        int value = input.readRawVarint32();
                        // 0 is the only known value of this enum
                        if(value != 0) {
                           // Non-zero values are kept only as unknown field 4, so they survive
                           // re-serialization but never appear in cellId_; e.g. reading 3 leaves
                           // the list unchanged.
                           this.mergeVarintField(4, value);
                           break;
                        }

                        IntArrayList intList = (IntArrayList) this.cellId_;
                        intList.addInt(intList.size, value);
                        break;
                     }
                     case 34: {
                        IntList list = this.cellId_;
                        if(!((AbstractProtobufList) list).isMutable) {
                           this.cellId_ = GeneratedMessageLite.mutableCopy(list);
                        }

                        // Packed form of field 4: the length prefix bounds the loop, and each
                        // value is filtered exactly as in the unpacked case.
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        while(input.getBytesUntilLimit() > 0) {
                           int value = input.readRawVarint32();
                           if(value != 0) {
                              this.mergeVarintField(4, value);
                              continue;
                           }

                           IntArrayList intList = (IntArrayList) this.cellId_;
                           intList.addInt(intList.size, value);
                        }

                        // Restores the enclosing limit saved by pushLimit, so the tags after this
                        // packed run are read against the outer message bounds.
                        input.currentLimit = oldLimit;
                        input.recomputeBufferSizeAfterLimit();
                        break;
                     }
                     case 42: {
                        Builder builder;
                        // A second occurrence of field 5 merges into the signal already held
                        // instead of replacing it: the old value becomes a builder and absorbs the
                        // newly read message.
                        if((this.bitField0_ & 4) == 4) {
                           builder = (SignalInfoBuilder) this.signal_.toBuilder();
                        }
                        else {
                           builder = null;
                        }

                        SignalInfo signal = this.signal_ = (SignalInfo) input.readMessage(SignalInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                        if(builder != null) {
                           builder.mergeFrom(signal);
                           this.signal_ = (SignalInfo) builder.buildPartial();
                        }

                        this.bitField0_ = 4 | this.bitField0_;
                        break;
                     }
                     case 50: {
                        Builder builder;
                        // Same merge rule as field 5, for field 6.
                        if((this.bitField0_ & 8) == 8) {
                           builder = (SimInfoBuilder) this.sim_.toBuilder();
                        }
                        else {
                           builder = null;
                        }

                        SimInfo sim = this.sim_ = (SimInfo) input.readMessage(SimInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                        if(builder != null) {
                           builder.mergeFrom(sim);
                           this.sim_ = (SimInfo) builder.buildPartial();
                        }

                        this.bitField0_ |= 8;
                        break;
                     }
                     case 58: {
                        // The string is read before the presence bit is set, so a read failure
                        // leaves bit 16 clear.
                        String label = input.readString();
                        this.bitField0_ |= 16;
                        this.label_ = label;
                        break;
                     }
                     case 77:
                        // Wire type 5: four little-endian bytes, stored without sign or range
                        // conversion.
                        this.bitField0_ |= 32;
                        this.signalStrength_ = input.readRawLittleEndian32();
                        break;
                     case 80:
                        this.bitField0_ |= 64;
                        this.active_ = input.readBool();
                        break;
                     case 96: {
                        // Only the values listed below are accepted; any other, e.g. 2 or 113,
                        // becomes unknown field 12 and leaves networkType_ and bit 256 unchanged.
                        // The raw int is stored, not the enum constant.
                        int value = input.readRawVarint32();
                        NetworkType networkType;
                        switch(value) {
                           case 0:
                              networkType = NetworkType.CELLULAR_UNKNOWN;
                              break;
                           case 1:
                              networkType = NetworkType.WIFI_UNKNOWN;
                              break;
                           case 100:
                              networkType = NetworkType.CELLULAR_EDGE;
                              break;
                           case 101:
                              networkType = NetworkType.CELLULAR_IDEN;
                              break;
                           case 102:
                              networkType = NetworkType.CELLULAR_UMTS;
                              break;
                           case 103:
                              networkType = NetworkType.CELLULAR_EVDO;
                              break;
                           case 104:
                              networkType = NetworkType.CELLULAR_GPRS;
                              break;
                           case 105:
                              networkType = NetworkType.CELLULAR_HSDPA;
                              break;
                           case 106:
                              networkType = NetworkType.CELLULAR_HSUPA;
                              break;
                           case 107:
                              networkType = NetworkType.CELLULAR_HSPA;
                              break;
                           case 108:
                              networkType = NetworkType.CELLULAR_CDMA;
                              break;
                           case 109:
                              networkType = NetworkType.CELLULAR_1XRTT;
                              break;
                           case 110:
                              networkType = NetworkType.CELLULAR_EHRPD;
                              break;
                           case 111:
                              networkType = NetworkType.CELLULAR_LTE;
                              break;
                           case 112:
                              networkType = NetworkType.CELLULAR_HSPAP;
                              break;
                           default:
                              networkType = null;
                              break;
                        }

                        if(networkType == null) {
                           this.mergeVarintField(12, value);
                           break;
                        }

                        this.bitField0_ |= 256;
                        this.networkType_ = value;
                        break;
                     }
                     case 104: {
                        int value = input.readRawVarint32();
                        // known values are 0 to 5
                        if(value < 0 || value > 5) {
                           // e.g. value 7 is kept as unknown field 13; type_ and bit 512 stay as
                           // they were.
                           this.mergeVarintField(13, value);
                           break;
                        }

                        this.bitField0_ |= 512;
                        this.type_ = value;
                        break;
                     }
                     case 112: {
                        // Field 14, unpacked: unlike cellId_, every value is accepted with no
                        // filtering.
                        IntList list = this.neighbourId_;
                        if(!((AbstractProtobufList) list).isMutable) {
                           list = GeneratedMessageLite.mutableCopy(list);
                           this.neighbourId_ = list;
                        }

                        int value = input.readRawVarint32();
                        IntArrayList intList = (IntArrayList) list;
                        intList.addInt(intList.size, value);
                        break;
                     }
                     case 114: {
                        // Packed field 14. The copy is made only when the run has bytes, so an
                        // empty packed run leaves the shared empty list in place.
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        IntList list = this.neighbourId_;
                        if(!((AbstractProtobufList) list).isMutable && input.getBytesUntilLimit() > 0) {
                           this.neighbourId_ = GeneratedMessageLite.mutableCopy(list);
                        }

                        while(input.getBytesUntilLimit() > 0) {
                           IntList current = this.neighbourId_;
                           int value = input.readRawVarint32();
                           IntArrayList intList = (IntArrayList) current;
                           intList.addInt(intList.size, value);
                        }

                        input.currentLimit = oldLimit;
                        input.recomputeBufferSizeAfterLimit();
                        break;
                     }
                     case 122: {
                        Builder builder;
                        // Same merge rule as field 5, for field 15 and bit 1024.
                        if((this.bitField0_ & 1024) == 1024) {
                           builder = (CellInfoBuilder) this.cell_.toBuilder();
                        }
                        else {
                           builder = null;
                        }

                        CellInfo cell = this.cell_ = (CellInfo) input.readMessage(CellInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                        if(builder != null) {
                           builder.mergeFrom(cell);
                           this.cell_ = (CellInfo) builder.buildPartial();
                        }

                        this.bitField0_ |= 1024;
                        break;
                     }
                     case 128:
                        // Tag 128 needs two varint bytes, since field 16 << 3 is already past 127;
                        // readTag returns it whole.
                        this.bitField0_ |= 2048;
                        this.mnc_ = input.readRawVarint32();
                        break;
                     case 136:
                        this.bitField0_ |= 4096;
                        this.lac_ = input.readRawVarint32();
                        break;
                     case 144:
                        this.bitField0_ |= 8192;
                        this.signalPower_ = input.readRawVarint32();
                        break;
                     case 154: {
                        Builder builder;
                        // Same merge rule as field 5, for field 19 and bit 16384.
                        if((this.bitField0_ & 16384) == 16384) {
                           builder = (LocationInfoBuilder) this.location_.toBuilder();
                        }
                        else {
                           builder = null;
                        }

                        LocationInfo location = this.location_ = (LocationInfo) input.readMessage(LocationInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                        if(builder != null) {
                           builder.mergeFrom(location);
                           this.location_ = (LocationInfo) builder.buildPartial();
                        }

                        this.bitField0_ |= 16384;
                        break;
                     }
                     case 184:
                        this.bitField0_ |= 32768;
                        this.roaming_ = input.readBool();
                        break;
                     case 192:
                        this.bitField0_ |= 65536;
                        this.seq_ = input.readRawVarint32();
                        break;
                     case 240: {
                        int value = input.readRawVarint32();
                        // known values are 0 to 2
                        if(value < 0 || value > 2) {
                           // e.g. value 3 is kept as unknown field 30; radioState_ and bit 128
                           // stay as they were.
                           this.mergeVarintField(30, value);
                           break;
                        }

                        this.bitField0_ |= 128;
                        this.radioState_ = value;
                        break;
                     }
                     default:
                        // Unrecognized tags are stored as unknown fields; a false return ends the
                        // loop.
                        if(!this.parseUnknownField(tag, input)) {
                           done = true;
                        }
                        break;
                  }
               }
               catch(InvalidProtocolBufferException e) {
                  // The partly filled message is attached to the exception so a caller that
                  // unwraps it can still see the fields read so far; the checked exception leaves
                  // the method inside a RuntimeException.
                  e.unfinishedMessage = this;
                  throw new RuntimeException(e);
               }
               catch(IOException e) {
                  // Other I/O failures are converted to the protobuf exception type first, so
                  // callers face one kind of cause.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw new RuntimeException(wrapped);
               }
            }
            break;
         }
         case 3: {
            ((AbstractProtobufList) this.cellId_).isMutable = false;
            ((AbstractProtobufList) this.neighbourId_).isMutable = false;
            return null;
         }
         case 4: {
            return new NetworkInfo2();
         }
         case 5: {
            return new NetworkInfo2Builder();
         }
         case 6:
            break;
         case 7: {
            // Double-checked locking: the inner test stops two threads that both saw null from
            // each building a parser.
            if(PARSER == null) {
               synchronized(NetworkInfo2.class) {
                  if(PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         }
         default: {
            throw new UnsupportedOperationException();
         }
      }
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getSerializedSize() {
      // -1 marks "not yet computed"; once set, the value is returned unchanged on later calls.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      }

      size = 0;
      if((this.bitField0_ & 1) == 1) {
         size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
      }

      // bool field: tag plus one byte
      if((this.bitField0_ & 2) == 2) {
         size += CodedOutputStream.A00(3);
      }

      // Each cellId_ element is written with its own one-byte tag (32), so the total is one byte
      // per element plus each value's varint size. E.g. [0, 0, 0] gives 3 + 3 = 6 bytes. A
      // negative int32 takes 10 bytes.
      int dataSize = 0;
      IntArrayList cellIds = (IntArrayList) this.cellId_;
      for(int i = 0; i < cellIds.size; ++i) {
         cellIds.ensureIndexInRange(i);
         dataSize += CodedOutputStream.computeInt32SizeNoTag(cellIds.array[i]);
      }

      size = cellIds.size + (size + dataSize);
      if((this.bitField0_ & 4) == 4) {
         // A set bit with a null field is counted as the default instance, matching what writeTo
         // sends.
         SignalInfo signal = this.signal_ == null ? SignalInfo.DEFAULT_INSTANCE : this.signal_;
         size += CodedOutputStream.computeMessageSize(5, signal);
      }

      if((this.bitField0_ & 8) == 8) {
         SimInfo sim = this.sim_ == null ? SimInfo.DEFAULT_INSTANCE : this.sim_;
         size += CodedOutputStream.computeMessageSize(6, sim);
      }

      if((this.bitField0_ & 16) == 16) {
         size += CodedOutputStream.computeStringSize(7, this.label_);
      }

      // tag of field 9 as fixed32, plus four bytes
      if((this.bitField0_ & 32) == 32) {
         size += CodedOutputStream.computeUInt32SizeNoTag(72) + 4;
      }

      if((this.bitField0_ & 64) == 64) {
         // Field 10 bool, sized the same way as connected_ above.
         size += CodedOutputStream.A00(10);
      }

      if((this.bitField0_ & 256) == 256) {
         size += CodedOutputStream.computeInt32Size(12, this.networkType_);
      }

      if((this.bitField0_ & 512) == 512) {
         size += CodedOutputStream.computeInt32Size(13, this.type_);
      }

      // Same one-tag-byte-per-element sum for neighbourId_, whose tag 112 also fits in one byte.
      dataSize = 0;
      IntArrayList neighbourIds = (IntArrayList) this.neighbourId_;
      for(int i = 0; i < neighbourIds.size; ++i) {
         neighbourIds.ensureIndexInRange(i);
         dataSize += CodedOutputStream.computeInt32SizeNoTag(neighbourIds.array[i]);
      }

      size = neighbourIds.size + (size + dataSize);
      if((this.bitField0_ & 1024) == 1024) {
         CellInfo cell = this.cell_ == null ? CellInfo.DEFAULT_INSTANCE : this.cell_;
         size += CodedOutputStream.computeMessageSize(15, cell);
      }

      if((this.bitField0_ & 2048) == 2048) {
         // Field numbers 16 and up need a two-byte tag, which computeUInt32Size counts; e.g. mnc_
         // = 5 takes 3 bytes.
         size += CodedOutputStream.computeUInt32Size(16, this.mnc_);
      }

      if((this.bitField0_ & 4096) == 4096) {
         size += CodedOutputStream.computeUInt32Size(17, this.lac_);
      }

      if((this.bitField0_ & 8192) == 8192) {
         size += CodedOutputStream.computeUInt32Size(18, this.signalPower_);
      }

      if((this.bitField0_ & 16384) == 16384) {
         LocationInfo location = this.location_ == null ? LocationInfo.DEFAULT_INSTANCE : this.location_;
         size += CodedOutputStream.computeMessageSize(19, location);
      }

      if((this.bitField0_ & 32768) == 32768) {
         // Field 23 bool, sized like the other bools.
         size += CodedOutputStream.A00(23);
      }

      if((this.bitField0_ & 65536) == 65536) {
         size += CodedOutputStream.computeUInt32Size(24, this.seq_);
      }

      if((this.bitField0_ & 128) == 128) {
         size += CodedOutputStream.computeInt32Size(30, this.radioState_);
      }

      // Unknown fields, including rejected enum values, are counted so the size matches the bytes
      // writeTo appends.
      size += this.unknownFields.getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public void writeTo(CodedOutputStream output) {
      // Writes fields in the same order and under the same bit tests as getSerializedSize; any
      // nested message is length-prefixed with its own size, so both methods must agree.
      if((this.bitField0_ & 1) == 1) {
         output.writeInt64(1, this.timestamp_);
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeBool(3, this.connected_);
      }

      // Repeated fields go out unpacked, one tag per element, which is why the size sum adds one
      // tag byte per element.
      IntArrayList cellIds = (IntArrayList) this.cellId_;
      for(int i = 0; i < cellIds.size; ++i) {
         cellIds.ensureIndexInRange(i);
         output.writeInt32(4, cellIds.array[i]);
      }

      if((this.bitField0_ & 4) == 4) {
         SignalInfo signal = this.signal_ == null ? SignalInfo.DEFAULT_INSTANCE : this.signal_;
         output.writeMessage(5, signal);
      }

      if((this.bitField0_ & 8) == 8) {
         SimInfo sim = this.sim_ == null ? SimInfo.DEFAULT_INSTANCE : this.sim_;
         output.writeMessage(6, sim);
      }

      if((this.bitField0_ & 16) == 16) {
         output.writeString(7, this.label_);
      }

      if((this.bitField0_ & 32) == 32) {
         // Written as four raw bytes under wire type 5, which the tag-77 branch of the parser
         // reads back.
         output.writeFixed32(9, this.signalStrength_);
      }

      if((this.bitField0_ & 64) == 64) {
         output.writeBool(10, this.active_);
      }

      if((this.bitField0_ & 256) == 256) {
         output.writeInt32(12, this.networkType_);
      }

      if((this.bitField0_ & 512) == 512) {
         output.writeInt32(13, this.type_);
      }

      IntArrayList neighbourIds = (IntArrayList) this.neighbourId_;
      for(int i = 0; i < neighbourIds.size; ++i) {
         neighbourIds.ensureIndexInRange(i);
         output.writeInt32(14, neighbourIds.array[i]);
      }

      if((this.bitField0_ & 1024) == 1024) {
         CellInfo cell = this.cell_ == null ? CellInfo.DEFAULT_INSTANCE : this.cell_;
         output.writeMessage(15, cell);
      }

      if((this.bitField0_ & 2048) == 2048) {
         output.writeUInt32(16, this.mnc_);
      }

      if((this.bitField0_ & 4096) == 4096) {
         output.writeUInt32(17, this.lac_);
      }

      if((this.bitField0_ & 8192) == 8192) {
         output.writeUInt32(18, this.signalPower_);
      }

      if((this.bitField0_ & 16384) == 16384) {
         LocationInfo location = this.location_ == null ? LocationInfo.DEFAULT_INSTANCE : this.location_;
         output.writeMessage(19, location);
      }

      if((this.bitField0_ & 32768) == 32768) {
         output.writeBool(23, this.roaming_);
      }

      if((this.bitField0_ & 65536) == 65536) {
         output.writeUInt32(24, this.seq_);
      }

      if((this.bitField0_ & 128) == 128) {
         // Field 30 is written last among known fields even though its presence bit is 128,
         // keeping field-number order.
         output.writeInt32(30, this.radioState_);
      }

      // Unknown fields are appended after all known ones, so values rejected during parsing are
      // sent back out unchanged.
      this.unknownFields.writeTo(output);
   }
}
