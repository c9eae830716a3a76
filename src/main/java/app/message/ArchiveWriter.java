/*
 * Writers add files one by one, and are meant to be used in try-with-resources.
 */
package app.message;

import java.io.File;
import java.io.IOException;

/**
 * Writes files into an archive, which is finished when closed.
 */
public interface ArchiveWriter extends AutoCloseable {
    void addFile(File file) throws IOException;

    /**
     * Narrows close to IOException, so try-with-resources callers need not catch Exception.
     */
    @Override
    void close() throws IOException;
}
