package app.message;

/**
 * The shared frozen empty list that repeated fields start from.
 */
public final class EmptyList {
    public static final StringList EMPTY = new StringList();
    public static final StringList EMPTY_LIST = EMPTY;
    public static final StringList INSTANCE = EMPTY;

    static {
        EMPTY.makeImmutable();
    }
}
