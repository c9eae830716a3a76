/*
 * Writes an archive file made of a prefix block followed by zip data. The constructor opens the
 * file, writes the prefix bytes directly, then wraps the same stream in a ZipOutputStream. That
 * stream comes from the builder's factory and is built from the archive params plus the prefix's
 * hash and payload. addFile can then be called repeatedly, and close finishes the zip and the
 * file.
 */
package app.message;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipArchiveWriter
        extends Object
        implements ArchiveWriter {
    public final FileOutputStream fileStream;
    public final ZipOutputStream zipStream;
    public boolean closed;

    public ZipArchiveWriter(final ArchiveBuilder backupBuilder)
            throws IOException {
        // The prefix is needed both for the leading bytes of the file and for the zip stream's
        // hash and payload.
        AppTrace
                .checkState(backupBuilder.prefix != null,
                        "prefix has not been initialized");

        final File archiveFile = backupBuilder.archiveFile;

        final FileOutputStream fileOus;
        fileStream = fileOus = new FileOutputStream(
                archiveFile);
        backupBuilder.prefix.writeTo(fileOus);

        // Prepare the zip output stream.
        zipStream = backupBuilder.zipStreamFactory
                .createZipStream(fileOus,
                        backupBuilder.getArchiveParams(),
                        backupBuilder.prefix
                                .getHash(),
                        backupBuilder.prefix
                                .getPayload()
                );
    }

    @Override
    public void addFile(
            @Nullable final File srcFile)
            throws IOException {
        // Null paths, directories and missing files are skipped silently. Entries are named by the
        // file name alone, so adding two files with the same name makes ZipOutputStream reject the
        // second as a duplicate entry.
        if (srcFile != null
                && srcFile.isFile()
                && srcFile.exists()) {
            try (final InputStream is =
                         new FileInputStream(
                                 srcFile)) {
                final ZipOutputStream zipOus = zipStream;
                zipOus.putNextEntry(new ZipEntry(srcFile.getName()));
                StreamUtils.copy(is, zipOus);
                zipOus.closeEntry();
            }
        }
    }

    @Override
    public void close()
            throws IOException {
        // The closed flag turns repeated close calls into no-ops. The zip stream is closed before
        // the file stream so that its trailing data is written first.
        if (!closed) {
            zipStream.close();
            fileStream.close();
            closed = true;
        }
    }
}
