/*
 * Fills a thumbnail's bytes from the file at its path.
 */
package app.message;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads a message thumbnail's bytes from its file, once.
 */
public class MessageThumbnailLoader {
    public void load(MessageThumbnail thumbnail) {
        // Skips thumbnails whose bytes are already read and those without a path.
        if (thumbnail.bytes != null || thumbnail.path == null) {
            return;
        }
        try {
            thumbnail.bytes = Files.readAllBytes(new File(thumbnail.path).toPath());
        } catch (IOException e) {
            // A failed read leaves bytes null, so a later call tries again.
            thumbnail.bytes = null;
        }
    }
}
