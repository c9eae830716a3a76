/*
 * Both fields point to MergeFromVisitor.A00, the same visitor object.
 */
package app.message;

/**
 * The merging visitor under the name some messages compare against.
 */
public final class DefaultVisitor {
    public static final MergeFromVisitor A00 = MergeFromVisitor.A00;
    public static final MergeFromVisitor INSTANCE = A00;
}
