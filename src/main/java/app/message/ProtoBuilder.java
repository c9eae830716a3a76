package app.message;

/**
 * A builder as the messages that fill one see it: the message being built, changed only after
 * copyOnWrite, and build.
 */
public abstract class ProtoBuilder {
    public AbstractMessageLite instance;

    public abstract void copyOnWrite();

    public abstract AbstractMessageLite build();
}
