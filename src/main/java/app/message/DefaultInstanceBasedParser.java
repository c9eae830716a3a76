package app.message;

/**
 * The default instance parser as the generated lite messages name it.
 */
public class DefaultInstanceBasedParser extends DefaultInstanceParser {
    public DefaultInstanceBasedParser(AbstractMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
