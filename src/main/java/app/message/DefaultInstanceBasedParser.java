/*
 * Parser bound to one default instance. Every parse goes to AbstractMessageLite.parsePartialFrom
 * with that instance, so the result type follows it.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parser that makes each message as a new instance of a default instance's type.
 */
public class DefaultInstanceBasedParser extends AbstractParser {
    public final AbstractMessageLite defaultInstance;

    public DefaultInstanceBasedParser(AbstractMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public AbstractMessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Errors while reading surface as InvalidProtocolBufferException.
        return AbstractMessageLite.parsePartialFrom(defaultInstance, input, registry);
    }
}
