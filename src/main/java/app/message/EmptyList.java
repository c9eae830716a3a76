/*
 * Three names that all point to one list, which is frozen once when the class loads.
 */
package app.message;

/**
 * The shared frozen empty list that repeated fields start from.
 */
public final class EmptyList {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList();
    public static final ProtobufArrayList EMPTY_LIST = EMPTY;
    public static final ProtobufArrayList INSTANCE = EMPTY;

    static {
        // Static initialisation runs before any of the three fields can be read, so every reader
        // sees the list after makeImmutable.
        EMPTY.makeImmutable();
    }
}
