package app.message;

public final class SourceInfo extends LiteMessage {
    public static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();
    public static final SourceInfo defaultInstance = DEFAULT_INSTANCE;

    @Override
    public MessageBuilder newBuilderForType() {
        return new Builder(this);
    }
}
