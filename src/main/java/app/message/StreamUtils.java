/*
 * Null-tolerant checks and trimming for text, plus byte copying between streams. readFully decodes
 * as UTF-8 whatever readBytes collects, and readBytes drains the stream through copy into an
 * in-memory buffer, so all stream reading goes through one 8 KiB loop. No method here closes the
 * streams it is given.
 */
package app.message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text and stream helpers.
 */
public final class StreamUtils {
    /**
     * Null and zero length both give true; a string of spaces gives false, unlike isEmptyText.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when the text is null or holds only whitespace. */
    public static boolean isEmptyText(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The text cut to at most maxLength chars; null stays null. */
    public static String truncate(String text, int maxLength) {
        // maxLength is expected to be zero or more; "hello" with 3 gives "hel", and with 5 or more
        // it comes back unchanged.
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /**
     * Reads until read returns -1 and returns the byte count as a long, so totals past the int
     * range still count correctly.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /** Reads the stream to its end as UTF-8 text. */
    public static String readFully(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    /** Reads the stream to its end. */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }
}
