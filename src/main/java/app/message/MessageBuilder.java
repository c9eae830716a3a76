/*
 * Builds lite messages copy-on-write. The builder edits a mutable instance made by the default
 * instance, and buildPartial marks it built and hands it out. The next change (copyOnWrite, also
 * reached through mergeFrom and A02) first merges that message into a fresh instance, so the
 * message already handed out keeps its state. The A-named methods only forward to their named
 * counterparts.
 */
package app.message;

/**
 * Builds one message: the builder holds a mutable copy of the message and copies it again on the
 * first change after a build, so a built message never changes.
 */
public class MessageBuilder {
    /**
     * Source of every fresh mutable instance, both in the constructor and on each copy after a
     * build.
     */
    public final AbstractMessageLite defaultInstance;
    /** The message being built (instance); A00 is the same message under the name some builders read. */
    public AbstractMessageLite instance;
    public AbstractMessageLite A00;
    /**
     * True from buildPartial until the next copyOnWrite; while it is set, instance must not be
     * changed in place.
     */
    public boolean isBuilt;

    public MessageBuilder(AbstractMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance((AbstractMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE));
    }

    private void setInstance(AbstractMessageLite message) {
        this.instance = message;
        this.A00 = message;
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            AbstractMessageLite copy = (AbstractMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            // The fields and unknown fields of the built message are copied into the fresh one
            // before the swap, so editing continues from the built state.
            merge(copy, instance);
            setInstance(copy);
            isBuilt = false;
        }
    }

    public final void A02() {
        copyOnWrite();
    }

    public final AbstractMessageLite buildPartial() {
        // A0F runs only once per built state: a second buildPartial with no change in between
        // returns the same object without calling it again.
        if (!isBuilt) {
            instance.A0F();
            isBuilt = true;
        }
        return instance;
    }

    public final AbstractMessageLite A00() {
        return buildPartial();
    }

    /** Builds the message; a message missing a required field is refused. */
    public final AbstractMessageLite build() {
        AbstractMessageLite message = buildPartial();
        if (!message.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields");
        }
        return message;
    }

    public final AbstractMessageLite A01() {
        return build();
    }

    public final MessageBuilder mergeFrom(AbstractMessageLite other) {
        copyOnWrite();
        merge(instance, other);
        return this;
    }

    public final MessageBuilder A03(AbstractMessageLite other) {
        return mergeFrom(other);
    }

    private static void merge(AbstractMessageLite into, AbstractMessageLite from) {
        into.dynamicMethod(MethodToInvoke.VISIT, MergeFromVisitor.A00, from);
        // Unknown fields are joined after the visit, the target's first and the source's after
        // them.
        into.unknownFields = UnknownFieldSetLite.concat(into.unknownFields, from.unknownFields);
    }
}
