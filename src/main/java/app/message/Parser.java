/*
 * Parses one message type from a coded stream with an extension registry, or from a whole byte
 * array.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Reads messages of one type.
 */
public interface Parser {
    AbstractMessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    AbstractMessageLite parseFrom(byte[] bytes) throws InvalidProtocolBufferException;
}
