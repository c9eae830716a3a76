package app.message;

import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

/**
 * Opens the zip stream of a backup archive, at the archive's compression level, its comment naming
 * the prefix's hash.
 */
public class ZipStreamFactory {
    public ZipOutputStream createZipStream(OutputStream out, int level, byte[] hash, byte[] payload) {
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.setLevel(level);
        StringBuilder comment = new StringBuilder();
        for (byte b : hash) {
            comment.append(String.format("%02x", b));
        }
        zip.setComment(comment.toString());
        return zip;
    }
}
