/*
 * Serializes a certificate's serial, name and identity key into one fixed binary layout with
 * DataOutputStream, and parse() reads the same fields back in the same order, so the two methods
 * must change together.
 */
package app.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The details a verified-name certificate carries: its serial, the name and the identity key.
 */
public class VNameCertDetails {
    public final long serial;
    public final String name;
    public final byte[] identityKey;

    public VNameCertDetails(long serial, String name, byte[] identityKey) {
        this.serial = serial;
        this.name = name;
        this.identityKey = identityKey;
    }

    /**
     * Layout is an 8-byte serial, a 2-byte length plus the modified UTF-8 name, a 4-byte key
     * length, then the key bytes; for example serial 7, name Ab and a 3-byte key give 8 + 4 + 4 +
     * 3 = 19 bytes.
     */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeLong(this.serial);
            out.writeUTF(this.name);
            // A length of -1 marks a null key, so parse() can return null instead of an empty
            // array; an empty key writes 0.
            out.writeInt(this.identityKey == null ? -1 : this.identityKey.length);
            if (this.identityKey != null) {
                out.write(this.identityKey);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static VNameCertDetails parse(byte[] data) throws ProtoParseException {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            long serial = in.readLong();
            String name = in.readUTF();
            int length = in.readInt();
            byte[] key = null;
            // Any negative length reads as a null key, and bytes left after the key are ignored.
            if (length >= 0) {
                key = new byte[length];
                in.readFully(key);
            }
            return new VNameCertDetails(serial, name, key);
        } catch (IOException | RuntimeException e) {
            throw new ProtoParseException("vname cert details", e);
        }
    }
}
