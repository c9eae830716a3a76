/*
 * Hands out one validator per process and checks a File before it is read.
 */
package app.message;

import java.io.File;

/**
 * Tells whether a media file on shared storage can be read.
 */
public class ExternalFileValidator {
    public static volatile ExternalFileValidator instance;

    public static ExternalFileValidator getInstance() {
        if (instance == null) {
            synchronized (ExternalFileValidator.class) {
                if (instance == null) {
                    instance = new ExternalFileValidator();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for null, for a directory or a missing path, and for a file the app may not
     * read.
     */
    public boolean isValid(File file) {
        return file != null && file.isFile() && file.canRead();
    }
}
