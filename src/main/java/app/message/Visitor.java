/*
 * Subclasses decide merging per field type in the abstract visit methods: each gets both sides'
 * values, and for scalars whether each side is present, and returns the value the first message
 * keeps. The short-named final methods only route to them: AXK to visitInt, AXN to visitLong, AXS
 * to visitString, AXO to visitMessage.
 */
package app.message;

import com.google.protobuf.ByteString;

/**
 * Visits the fields of two messages of one type, one field at a time, and returns the value the
 * first message keeps. The messages call it under several names (visitX, AXx).
 */
public abstract class Visitor {
    /**
     * The presence flags travel with each value, so a subclass can choose by presence, for example
     * keeping mine when only it is set.
     */
    public abstract boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

    public abstract int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

    public abstract long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

    public abstract double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other);

    public abstract float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other);

    public abstract String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

    public abstract ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other);

    public abstract AbstractMessageLite visitMessage(AbstractMessageLite mine, AbstractMessageLite other);

    public abstract Object AXP(boolean minePresent, Object mine, Object other);

    public abstract void AXQ(boolean minePresent);

    public abstract ProtobufList visitList(ProtobufList mine, ProtobufList other);

    public abstract IntList visitIntList(IntList mine, IntList other);

    /**
     * Final, so these short names always match whatever the subclass puts in visitInt and its
     * siblings; behaviour changes only by overriding the visit methods.
     */
    public final int AXK(boolean minePresent, int mine, boolean otherPresent, int other) {
        return visitInt(minePresent, mine, otherPresent, other);
    }

    public final long AXN(boolean minePresent, long mine, boolean otherPresent, long other) {
        return visitLong(minePresent, mine, otherPresent, other);
    }

    public final String AXS(boolean minePresent, String mine, boolean otherPresent, String other) {
        return visitString(minePresent, mine, otherPresent, other);
    }

    /** A one-of member that is not a message: the other message's value replaces this one's. */
    public final Object AXR(boolean minePresent, Object mine, Object other) {
        return other;
    }

    public final AbstractMessageLite AXO(AbstractMessageLite mine, AbstractMessageLite other) {
        return visitMessage(mine, other);
    }
}
