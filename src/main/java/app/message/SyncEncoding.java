package app.message;

/**
 * An immutable run of bytes held in a message field.
 */
public class SyncEncoding {
    public static final ByteString EMPTY = new ByteString(com.google.protobuf.ByteString.EMPTY);
    public static final ByteString DEFAULT = EMPTY;

    public final com.google.protobuf.ByteString bytes;

    public SyncEncoding(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteString fromBytes(byte[] value) {
        return fromBytes(value, 0, value.length);
    }

    public static ByteString fromBytes(byte[] value, int offset, int length) {
        return new ByteString(com.google.protobuf.ByteString.copyFrom(value, offset, length));
    }

    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public final int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncEncoding && bytes.equals(((SyncEncoding) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
