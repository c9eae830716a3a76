/*
 * A plain mutable holder: the strings and key stay null and the numbers 0 until the caller fills
 * them in.
 */
package app.message;

/**
 * The media of a link preview as the server keeps it: its url, media key, the hashes of its file
 * and of its encrypted file (Base64), its time (ms) and its size.
 */
public final class PreviewContent {
    public String contentUrl;
    public byte[] mediaKey;
    public String fileSha256;
    public String fileEncSha256;
    public long timestamp;
    public int width;
    public int height;
}
