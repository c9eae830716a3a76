/*
 * Provides Parser's byte-array entry point on top of a subclass's parsePartialFrom, always with
 * the empty extension registry.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser that reads whole byte arrays through parsePartialFrom and checks that the message ended
 * where the bytes did.
 */
public abstract class AbstractParser implements Parser {
    @Override
    public AbstractMessageLite parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        AbstractMessageLite message = parsePartialFrom(input, ExtensionRegistryLite.getEmptyRegistry());
        // A last tag of 0 means reading stopped at the end of the bytes, not at an end-group tag
        // partway through.
        input.checkLastTagWas(0);
        if (!message.isInitialized()) {
            InvalidProtocolBufferException e = new InvalidProtocolBufferException("Message missing required fields");
            // The partly read message travels with the exception, so a caller can still inspect
            // what was parsed.
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }
}
