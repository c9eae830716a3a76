/*
 * Holds the target file, the prefix and a zip stream factory, and hands itself to a
 * ZipArchiveWriter that writes the archive from them.
 */
package app.message;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;

/**
 * Builds a backup archive: the prefix that says what it is, then the given files zipped.
 */
public class ArchiveBuilder {
    public final File archiveFile;
    public final ArchivePrefix prefix;
    public final ZipStreamFactory zipStreamFactory = new ZipStreamFactory();

    public ArchiveBuilder(File archiveFile, ArchivePrefix prefix) {
        this.archiveFile = archiveFile;
        this.prefix = prefix;
    }

    /**
     * Deflater.BEST_COMPRESSION is level 9, the smallest output at the slowest speed.
     */
    public int getArchiveParams() {
        return Deflater.BEST_COMPRESSION;
    }

    /** Writes the archive of these files; a missing one is left out. */
    public File build(List<File> files) throws IOException {
        // Try-with-resources closes the writer even when adding a file throws, and closing is what
        // finishes the archive. So the file is returned only after a normal close.
        try (ArchiveWriter writer = new ZipArchiveWriter(this)) {
            for (File file : files) {
                writer.addFile(file);
            }
        }
        return archiveFile;
    }
}
