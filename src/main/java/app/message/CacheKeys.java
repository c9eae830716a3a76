/*
 * Turns any key into the lowercase hex SHA-256 digest of its UTF-8 bytes.
 */
package app.message;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keys of the disk caches: a hash of the item's key that is safe as a file name.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    public static String hashKey(String key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
                // %02x writes each byte as two hex digits, and negative bytes as unsigned, so
                // every result is 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
