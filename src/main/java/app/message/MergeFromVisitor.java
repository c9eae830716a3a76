/*
 * Merges one protobuf-lite message into another, field by field: each visit gets this message's
 * value and the other's and returns the merged value. Scalars follow the other side's presence
 * flag, and nested messages merge recursively through their builders. Lists join with this
 * message's items first. A00 and INSTANCE are the same single object.
 */
package app.message;

import com.google.protobuf.ByteString;

/**
 * Merges another message into this one: a field the other message has replaces this one's,
 * sub-messages merge field by field and lists are joined.
 */
public final class MergeFromVisitor extends Visitor {
    public static final MergeFromVisitor A00 = new MergeFromVisitor();
    public static final MergeFromVisitor INSTANCE = A00;

    @Override
    public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
        // Presence, not value, decides: mine 5 with other absent stays 5, while an other that is
        // present with 0 or false replaces it.
        return otherPresent ? other : mine;
    }

    @Override
    public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
        return otherPresent ? other : mine;
    }

    @Override
    public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
        return otherPresent ? other : mine;
    }

    @Override
    public double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
        return otherPresent ? other : mine;
    }

    @Override
    public float visitFloat(boolean minePresent, float mine, boolean otherPresent, float other) {
        return otherPresent ? other : mine;
    }

    @Override
    public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
        return otherPresent ? other : mine;
    }

    @Override
    public ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
        return otherPresent ? other : mine;
    }

    @Override
    public AbstractMessageLite visitMessage(AbstractMessageLite mine, AbstractMessageLite other) {
        if (mine != null && other != null) {
            // When both sides are present, this message's builder merges the other in, so the same
            // rules apply one level down; buildPartial skips the required-field check.
            return mine.toBuilder().mergeFrom(other).buildPartial();
        }
        // If one side is null, the other is returned as is, which may itself be null.
        return mine != null ? mine : other;
    }

    @Override
    public Object AXP(boolean minePresent, Object mine, Object other) {
        // When this side is absent, the other value is taken unchanged, without merging.
        return minePresent ? visitMessage((AbstractMessageLite) mine, (AbstractMessageLite) other) : other;
    }

    @Override
    public void AXQ(boolean minePresent) {
    }

    /** The lists are joined into a new list, so neither one changes. */
    @Override
    public ProtobufList visitList(ProtobufList mine, ProtobufList other) {
        // If one side is empty, the other list object itself is returned, not a copy; joining [1,
        // 2] with [3] gives [1, 2, 3].
        if (other.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty()) {
            return other;
        }
        ProtobufList joined = AbstractMessageLite.mutableCopy(mine);
        joined.addAll(other);
        return joined;
    }

    @Override
    public IntList visitIntList(IntList mine, IntList other) {
        if (other.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty()) {
            return other;
        }
        IntArrayList joined = (IntArrayList) AbstractMessageLite.mutableCopy(mine);
        joined.addAll(other);
        return joined;
    }
}
