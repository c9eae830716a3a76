package app.message;

/**
 * The byte run as the generated lite messages name it; A01 is the empty one.
 */
public class ByteString extends SyncEncoding {
    public static final ByteString A01 = new ByteString(com.google.protobuf.ByteString.EMPTY);

    public ByteString(com.google.protobuf.ByteString bytes) {
        super(bytes);
    }
}
