package app.message;

/**
 * Reads messages of one type.
 */
public interface Parser {
    AbstractMessageLite parsePartialFrom(CodedInputReader input, ExtensionRegistry registry) throws InvalidProtocolBufferException;

    AbstractMessageLite parseFrom(byte[] bytes) throws InvalidProtocolBufferException;
}
