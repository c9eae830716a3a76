/*
 * An immutable pair of the picked file and its MIME type string.
 */
package app.message;

import java.io.File;

/**
 * What a picker hands back: a file and its MIME type.
 */
public class PickerResult {
    public final File file;
    public final String mimeType;

    public PickerResult(File file, String mimeType) {
        this.file = file;
        this.mimeType = mimeType;
    }
}
