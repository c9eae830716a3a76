/*
 * A message that carries a local media file. When an outgoing end-to-end message is built,
 * addToProto derives every value from the file on disk rather than from stored fields: it reads
 * the image header for the size, reads the whole file for the hash, and skips what it cannot read.
 * It then places the result in the params' metadata builder.
 */
package app.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A media message with its file (media type 1 image, 3 video, 9 document, 13 GIF, 20 sticker), its
 * MIME type, length in seconds and caption (its text).
 */
public class MediaFileMessage extends MessageBase {
    /** The media type of a GIF, which is sent as animated. */
    public static final int GIF = 13;
    public final File file;
    public final String mimeType;
    public final long duration;

    public MediaFileMessage(MessageKey key, long timestamp, int mediaType, File file, String mimeType, long duration, String caption) {
        // The media type is stored narrowed to a byte.
        super(key, timestamp, (byte) mediaType);
        this.file = file;
        this.mimeType = mimeType;
        this.duration = duration;
        this.text = caption;
    }

    /** Puts the file's name, size, picture size, length, caption and SHA-256 hash into the end-to-end message. */
    @Override
    public void addToProto(BuildE2EMessageParams params) {
        ExternalMediaMessage media = new ExternalMediaMessage();
        media.title = file.getName();
        media.fileLength = file.length();
        // Every field set in this method is paired with its own bits in bitField0_, and those bits
        // are set only when the field is.
        media.bitField0_ |= 2 | 8;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the header without allocating pixels; outWidth stays at zero
        // or below for files BitmapFactory cannot read as images, so those get no size fields.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth > 0) {
            media.width = bounds.outWidth;
            media.height = bounds.outHeight;
            media.bitField0_ |= 16 | 256;
        }
        if (mediaType == GIF) {
            media.isAnimated = true;
            media.bitField0_ |= 128;
        }
        if (duration > 0) {
            media.duration = (int) duration;
            media.bitField0_ |= 512;
        }
        if (text != null) {
            media.caption = text;
            media.bitField0_ |= 2048;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The whole file is read into memory before hashing; if the read fails, the hash and
            // its bit are left out and the other fields are still attached.
            media.fileHash = ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(StreamUtils.readBytes(in)));
            media.bitField0_ |= 524288;
        } catch (IOException | NoSuchAlgorithmException e) {
            // A file that can't be read goes without its hash.
        }
        // copyOnWrite gives the builder its own message instance before a field is set on it
        // directly, so a message already built from this builder is not changed.
        params.metadataBuilder.copyOnWrite();
        Metadata metadata = (Metadata) params.metadataBuilder.instance;
        metadata.media = media;
        metadata.bitField1 |= 128;
    }
}
