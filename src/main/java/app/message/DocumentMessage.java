/*
 * A chat message with document fields; its file lives in mediaData, which starts non-null, so
 * getFileName only has to check the file.
 */
package app.message;

import java.io.File;

/**
 * A document message: its title, file, MIME type, page count and the time it was sent.
 */
public class DocumentMessage extends ChatMessage {
    public String title;
    public String mimeType;
    public int pages;
    public long date;
    public MediaDataV2 mediaData = new MediaDataV2();

    /** The document's file name, or null when it has no file. */
    public String getFileName() {
        File file = this.mediaData.file;
        return file == null ? null : file.getName();
    }
}
