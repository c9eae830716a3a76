/*
 * Builds the fixed header of a backup archive from a text payload.
 */
package app.message;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What a backup archive starts with before its zipped files: its payload (what the backup is of)
 * and that payload's SHA-256 hash.
 */
public class ArchivePrefix {
    private final byte[] payload;
    private final byte[] hash;

    public ArchivePrefix(String payload) {
        // Encoded as UTF-8, so the stored length counts bytes, not characters: two ASCII letters
        // give 2, one euro sign gives 3.
        this.payload = payload.getBytes(StandardCharsets.UTF_8);
        try {
            this.hash = MessageDigest.getInstance("SHA-256").digest(this.payload);
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as an unchecked exception, so the constructor declares no checked one.
            throw new IllegalStateException(e);
        }
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getHash() {
        return hash;
    }

    /** Writes the payload's length, the payload, then its hash. */
    public void writeTo(OutputStream out) throws IOException {
        // DataOutputStream writes the length as four big-endian bytes, and a SHA-256 hash is 32
        // bytes. So payload ab is written as 4 + 2 + 32 = 38 bytes.
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(payload.length);
        data.write(payload);
        data.write(hash);
        // Flushes but does not close the wrapper, so the underlying stream stays open for the
        // zipped files that follow.
        data.flush();
    }
}
